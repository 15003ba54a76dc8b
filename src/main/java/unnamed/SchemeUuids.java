package unnamed;

import java.util.UUID;

/** DRM scheme uuids; DEFAULT is the nil uuid of content without DRM. */
public final class SchemeUuids {
    public static final UUID DEFAULT = new UUID(0L, 0L);
}
