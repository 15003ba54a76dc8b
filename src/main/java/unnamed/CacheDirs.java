package unnamed;

import java.io.File;

/** Where the image disk cache lives inside the app's cache directory. */
public final class CacheDirs {
    private CacheDirs() {
    }

    public static File resolve(File cacheDir) {
        return new File(cacheDir, "image_cache");
    }
}
