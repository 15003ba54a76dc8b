/*
 * Converts java.util.Currency to and from a JSON string holding its currency code.
 */
package unnamed;

import java.io.IOException;
import java.util.Currency;

public class CurrencyAdapter extends JsonValueAdapter {
    @Override
    public final void write(JsonOutput out, Object value) throws IOException {
        out.writeString(((Currency) value).getCurrencyCode());
    }

    @Override
    public final Object read(JsonInput in) {
        String currencyCode = in.readString();
        try {
            return Currency.getInstance(currencyCode);
        } catch (IllegalArgumentException e) {
            // Codes that Currency.getInstance rejects become a JsonFormatException naming the text
            // and the input path, with the original exception kept as the cause.
            throw new JsonFormatException(TextUtil.builderOf("Failed parsing '", currencyCode, "' as Currency; at path ").append(in.getPath(true)).toString(), e);
        }
    }
}
