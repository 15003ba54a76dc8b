package unnamed;

import java.nio.charset.Charset;

/** Charset of protobuf strings. */
public final class TextEncoding {
    public static final Charset CHARSET = ProtoInternal.UTF_8;
}
