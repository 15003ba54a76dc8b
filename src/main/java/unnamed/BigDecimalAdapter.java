/*
 * Converts BigDecimal values to and from JSON. Writing emits the value as a JSON number. Reading
 * accepts either a null token or text that is parsed into a BigDecimal, and a parse failure is
 * wrapped with the offending text and the reader's path.
 */
package unnamed;

import java.io.IOException;
import java.math.BigDecimal;

public class BigDecimalAdapter extends JsonValueAdapter
{
    @Override
    public final void write(final JsonOutput jsonWriter, final Object bigDecimal) throws IOException {
        jsonWriter.writeNumber((BigDecimal)bigDecimal);
    }
    
    @Override
    public final Object read(final JsonInput jsonReader) {
        // Token 9 marks a JSON null.
        if (jsonReader.peekToken() == 9) {
            jsonReader.consumeNull();
            return null;
        }
        final String text = jsonReader.readString();
        try {
            return GeneralUtils.parseBigDecimal(text);
        }
        catch (NumberFormatException ex) {
            final StringBuilder sb = new StringBuilder("Failed parsing '");
            sb.append(text);
            sb.append("' as BigDecimal; at path ");
            // The path lets the error say where in the document the bad value sits, not only what
            // the value was.
            sb.append(jsonReader.getPath(true));
            throw new JsonValueException(sb.toString(), (Throwable)ex);
        }
    }
}
