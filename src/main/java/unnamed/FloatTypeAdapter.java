/*
 * Converts numbers to and from JSON as floats, writing a null value as JSON null and reading a
 * JSON null back as null.
 */
package unnamed;

import java.io.IOException;

public class FloatTypeAdapter extends TypeAdapter {
    @Override
    public final void write(final JsonWriter writer, final Object o) throws IOException {
        final Number n = (Number)o;
        if (n == null) {
            writer.nullValue();
            return;
        }
        writer.value(!(n instanceof Float) ? Float.valueOf(n.floatValue()) : n);
    }

    @Override
    public final Object read(final JsonReader reader) {
        // 9 means the next token is a JSON null
        if (reader.peek() == 9) {
            reader.nextNull();
            return null;
        }
        // The double read is narrowed, so 0.1 comes back as the nearest float.
        return (float)reader.nextDouble();
    }
}
