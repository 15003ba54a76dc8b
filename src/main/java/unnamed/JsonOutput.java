/*
 * Adds named writer calls for strings and BigDecimal numbers; each passes to the inherited value
 * method and returns its result.
 */
package unnamed;

import java.io.IOException;
import java.math.BigDecimal;

public class JsonOutput extends JsonWriter {
    public JsonOutput(com.google.gson.stream.JsonWriter out) {
        super(out);
    }

    public final il0 writeString(String value) throws IOException {
        return value(value);
    }

    public final il0 writeNumber(BigDecimal value) throws IOException {
        return value(value);
    }
}
