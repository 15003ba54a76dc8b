package unnamed;

import java.nio.charset.Charset;

/** kotlin.text.Charsets; DEFAULT is UTF-8 as Kotlin's default charset. */
public final class Encodings {
    public static final Charset UTF_8 = kotlin.text.Charsets.UTF_8;
    public static final Charset DEFAULT = UTF_8;
}
