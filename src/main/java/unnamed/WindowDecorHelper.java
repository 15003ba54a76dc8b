package unnamed;

import android.view.ContentInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * One class R8 made of several small helpers, told apart by kind. The ContentInfo form wraps a
 * platform ContentInfo for ContentPayload. Recovered from the other call sites (each enters once
 * the classes it needs are in the build):
 * 2  MessageSchemaFactory: factory is the message-info factory (generated messages first, then
 *    descriptors).
 * 19 SettingsFragment: gives the fragment's ActivityResultRegistry (its host's when the host owns
 *    one, else its activity's).
 * 23 Providers.defaultFactory: the app's default key-value store (all kinds are PrefsStores over
 *    the default MMKV store).
 * The network-cache form (TypedHolder.fetchComposition's cache) has the cache directory, a File,
 * as owner; no call site makes one yet, so its kind number is not known.
 */
public final class WindowDecorHelper extends PrefsStore {
    public final int kind;
    public final Object owner;
    public Object factory;
    public final ContentInfo wrapped;

    public WindowDecorHelper(int kind) {
        this(kind, null);
    }

    public WindowDecorHelper(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
        this.wrapped = null;
        this.factory = kind == 2 ? MessageInfoFactory.generated : null;
    }

    public WindowDecorHelper(ContentInfo contentInfo) {
        this.kind = -1;
        this.owner = null;
        contentInfo.getClass();
        this.wrapped = contentInfo;
    }

    /** The platform ContentInfo this payload wraps. */
    public Object getWrapped() {
        return wrapped;
    }

    /** Network cache: the cache directory, made when missing (a plain file in its place is removed). */
    public File cacheDir() {
        File dir = (File) owner;
        if (dir.isFile()) {
            dir.delete();
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    /** "lottie_cache_" plus the url's word characters, then the format's extension (".temp" first while unconfirmed). */
    public static String cacheFileName(String url, CacheFormat format, boolean temp) {
        return "lottie_cache_" + url.replaceAll("\\W+", "") + (temp ? format.tempExtension() : format.extension);
    }

    /** Network cache: copies the stream into the url's temp cache file, closing the stream. */
    public File writeTempFile(String url, InputStream input, CacheFormat format) throws IOException {
        File file = new File(cacheDir(), cacheFileName(url, format, true));
        try (InputStream in = input; OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[1024];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
        }
        return file;
    }
}
