package unnamed;

import java.nio.charset.Charset;

/** Shared constants of the lite runtime. */
public final class ProtoInternal {
    public static final Charset UTF_8 = Charset.forName("UTF-8");
}
