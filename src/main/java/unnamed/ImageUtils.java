/*
 * Static helpers for image loading: a default bitmap config and an empty extension set, pixel-size
 * resolution, asset-URI and MIME lookups, quiet closing, and a per-ImageView manager kept in a
 * view tag.
 */
package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;

import com.belnotia.audiobook.R;

import java.io.Closeable;
import java.util.ArrayList;

public abstract class ImageUtils {

    public static final ExtensionSet EMPTY_EXTENSIONS;

    public static final Bitmap.Config DEFAULT_BITMAP_CONFIG;

    static {
        Bitmap.Config argb8888 = Bitmap.Config.ARGB_8888;
        Bitmap.Config rgbaF16 = Bitmap.Config.RGBA_F16;
        // HARDWARE becomes the default config. The 20 is only the list's initial capacity; the
        // list stays empty, so EMPTY_EXTENSIONS wraps a zero-length array.
        DEFAULT_BITMAP_CONFIG = Bitmap.Config.HARDWARE;
        ArrayList list = new ArrayList<>(20);
        EMPTY_EXTENSIONS = new ExtensionSet((String[]) list.toArray(new String[0]));
    }

    public static final int toPx(Step dimension, fo1 scale) {
        if (dimension instanceof PixelStep) {
            return ((PixelStep) dimension).size;
        }
        // Non-pixel dimensions map by scale: ordinal 0 gives Integer.MIN_VALUE and ordinal 1 gives
        // Integer.MAX_VALUE. Any other ordinal reaches throwUnexpected, and 0 is returned only if
        // that call returns.
        int ordinal = scale.ordinal();
        if (ordinal == 0) {
            return Integer.MIN_VALUE;
        }
        if (ordinal != 1) {
            ImmediateSetFuture.throwUnexpected();
            return 0;
        }
        return Integer.MAX_VALUE;
    }

    public static final boolean isAssetUri(Uri uri) {
        if (ej0.Il("file", uri.getScheme()) && ej0.Il((String) ListUtils.firstOrNull(uri.getPathSegments()), "android_asset")) {
            return true;
        }
        return false;
    }

    public static final String getMimeTypeFromUrl(MimeTypeMap mimeTypeMap, String url) {
        if (url == null || e12.III1(url)) {
            return null;
        }
        // The nested e12 calls trim the url at '#', '?', '/' and '.' before the remaining text is
        // looked up in MimeTypeMap as an extension.
        String resourceName = e12.I11l(e12.I11l(url, '#'), '?');
        return mimeTypeMap.getMimeTypeFromExtension(e12.I1I1('.', e12.I1I1('/', resourceName, resourceName), ""));
    }

    public static final void closeQuietly(Closeable closeable) {
        try {
            closeable.close();
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception ignored) {
        }
    }

    public static final AttachStateListener getRequestManager(ImageView imageView) {
        boolean found;
        Object tag = imageView.getTag(R.id.coil_request_manager);
        Object obj = null;
        if (tag instanceof AttachStateListener) {
            obj = tag;
        }
        AttachStateListener manager = (AttachStateListener) obj;
        if (manager != null) {
            return manager;
        }
        // The tag is read once without locking for the common case, then again under the view's
        // monitor so two threads cannot each attach a manager to the same view.
        synchronized (imageView) {
            Object currentTag = imageView.getTag(R.id.coil_request_manager);
            if (currentTag instanceof AttachStateListener) {
                obj = currentTag;
            }
            AttachStateListener existing = (AttachStateListener) obj;
            if (existing != null) {
                manager = existing;
                found = true;
            } else {
                manager = null;
                found = false;
            }
            if (!found) {
                AttachStateListener created = new AttachStateListener(imageView);
                imageView.addOnAttachStateChangeListener(created);
                imageView.setTag(R.id.coil_request_manager, created);
                manager = created;
            }
        }
        return manager;
    }
}
