package unnamed;

import java.nio.charset.Charset;

/** kotlin.text.Charsets: l is UTF-8. */
public final class f1 {
    public static final Charset l = kotlin.text.Charsets.UTF_8;
}
