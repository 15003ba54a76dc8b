package unnamed;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/** URL helpers. */
public final class UrlUtils {
    private UrlUtils() {
    }

    /** Encodes a query parameter value as UTF-8 form data. */
    public static String encode(String value) {
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
