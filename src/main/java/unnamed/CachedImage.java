/*
 * Plain holder for one image entry. The id, name, index, path and MIME type are fixed by the
 * constructor, while the bitmap field stays writable and starts null until something assigns it.
 */
package unnamed;

import android.graphics.Bitmap;

public final class CachedImage {
    public Bitmap bitmap;
    public final int id;
    public final int index;
    public final String name;
    public final String path;
    public final String mimeType;

    public CachedImage(int id, String name, int index, String path, String mimeType) {
        this.id = id;
        this.index = index;
        this.name = name;
        this.path = path;
        this.mimeType = mimeType;
    }
}
