/*
 * Converts UUID values to and from JSON strings, mapping JSON null to Java null in both
 * directions.
 */
package unnamed;

import java.io.IOException;
import java.util.UUID;

public class UuidAdapter extends JsonTypeAdapter {

    @Override
    public final void write(JsonOutput writer, Object o) throws IOException {
        UUID value = (UUID) o;
        writer.value(value == null ? null : value.toString());
    }

    @Override
    public final Object read(JsonInput reader) {
        if (reader.peek() == 9) {
            reader.nextNull();
            return null;
        }
        String str = reader.nextString();
        try {
            // Text that is not a valid UUID makes fromString throw. It is rethrown as a
            // MalformedJsonValueException naming the text and the reader path, with the original
            // exception as the cause.
            return UUID.fromString(str);
        } catch (IllegalArgumentException e) {
            StringBuilder sb = new StringBuilder("Failed parsing '");
            sb.append(str);
            sb.append("' as UUID; at path ");
            sb.append(reader.getPath(true));
            throw new MalformedJsonValueException(sb.toString(), e);
        }
    }
}
