package unnamed;

import java.util.Set;

/** The image types whose Exif orientation is read. */
public final class ExifMimeTypes {
    public static final Set<String> SUPPORTED = Set.of("image/jpeg", "image/webp", "image/heic", "image/heif");

    private ExifMimeTypes() {
    }
}
