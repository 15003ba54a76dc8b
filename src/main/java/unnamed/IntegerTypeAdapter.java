/*
 * Converts numbers to and from JSON as ints, passing nulls through both ways.
 */
package unnamed;

import java.io.IOException;

public class IntegerTypeAdapter extends TypeAdapter {
    @Override
    public final void write(final JsonWriter writer, final Object o) throws IOException {
        final Number n = (Number)o;
        if (n == null) {
            writer.nullValue();
            return;
        }
        // intValue truncates, so 2.9 is written as 2.
        writer.value(n.intValue());
    }

    @Override
    public final Object read(final JsonReader reader) {
        // 9 means the next token is a JSON null
        if (reader.peek() == 9) {
            reader.nextNull();
            return null;
        }
        try {
            return reader.nextInt();
        }
        catch (NumberFormatException ex) {
            // A NumberFormatException from nextInt is rethrown wrapped in JsonDataException.
            throw new JsonDataException(ex);
        }
    }
}
