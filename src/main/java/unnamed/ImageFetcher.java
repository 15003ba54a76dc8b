package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.LruCache;
import android.widget.ImageView;
import androidx.exifinterface.media.ExifInterface;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Loads images into views: from an http(s) URL, a file, a content/resource Uri or a drawable
 * id; decoded down to the view's (or the requested) size, turned upright by the Exif
 * orientation, kept in a memory cache, and shown with the request's placeholder, error drawable
 * and crossfade. A newer load into the same view replaces the older one.
 */
public final class ImageFetcher {
    private static final int TIMEOUT_MS = 15_000;

    public final Context context;
    private final ExecutorService executor = Executors.newFixedThreadPool(4);
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Map<ImageView, RequestState> current = new WeakHashMap<>();
    private final LruCache<String, Bitmap> memory =
            new LruCache<String, Bitmap>((int) Math.min(Runtime.getRuntime().maxMemory() / 8, Integer.MAX_VALUE)) {
                @Override
                protected int sizeOf(String key, Bitmap value) {
                    return value.getAllocationByteCount();
                }
            };

    private final DiskStore disk;

    ImageFetcher(Context context) {
        this.context = context;
        // 2% of the cache volume, kept between 10 MiB and 250 MiB (as CacheSupplier sizes it).
        File directory = CacheDirs.resolve(context.getCacheDir());
        directory.mkdirs();
        long maxSize = Math.max(10L << 20, Math.min(250L << 20, (long) (0.02 * directory.getTotalSpace())));
        this.disk = new DiskStore(maxSize, CleanupDispatcher.shared, FileAccessProvider.system, PathFactory.fromFile(directory));
    }

    public RequestState load(ImageRequestBuilder.Request request) {
        return enqueue(request);
    }

    /** Starts the load; must be called on the main thread, as the views are touched. */
    public RequestState enqueue(ImageRequestBuilder.Request request) {
        RequestState state = new RequestState(request);
        ImageView view = request.target;
        if (view != null) {
            RequestState previous = current.put(view, state);
            if (previous != null) {
                previous.dispose();
            }
        }
        Bitmap cached = memory.get(request.key());
        if (cached != null) {
            deliver(state, new BitmapDrawable(context.getResources(), cached), null, false);
            return state;
        }
        if (view != null && request.placeholder != 0) {
            view.setImageResource(request.placeholder);
        }
        state.job = executor.submit(() -> {
            try {
                Bitmap bitmap = fetch(request);
                memory.put(request.key(), bitmap);
                main.post(() -> deliver(state, new BitmapDrawable(context.getResources(), bitmap), null, true));
            } catch (Throwable e) {
                main.post(() -> deliver(state, null, e, true));
            }
        });
        return state;
    }

    private void deliver(RequestState state, Drawable drawable, Throwable error, boolean animate) {
        ImageRequestBuilder.Request request = state.request;
        if (state.isDisposed()) {
            return;
        }
        ImageView view = request.target;
        if (view != null) {
            if (current.get(view) == state) {
                current.remove(view);
            }
            if (drawable != null) {
                if (animate && request.crossfadeMillis > 0) {
                    Drawable start = view.getDrawable() != null ? view.getDrawable() : new ColorDrawable(0);
                    TransitionDrawable fade = new TransitionDrawable(new Drawable[]{start, drawable});
                    fade.setCrossFadeEnabled(true);
                    view.setImageDrawable(fade);
                    fade.startTransition(request.crossfadeMillis);
                } else {
                    view.setImageDrawable(drawable);
                }
            } else if (request.error != 0) {
                view.setImageResource(request.error);
            }
        }
        // The request's listener is not told: its callbacks (TypedHolder kind 22) are not recovered.
    }

    private Bitmap fetch(ImageRequestBuilder.Request request) throws IOException {
        Object data = request.data;
        if (data == null) {
            throw new IOException("no image data");
        }
        if (data instanceof Integer) {
            return decode(readAll(context.getResources().openRawResource((Integer) data)), request);
        }
        if (data instanceof File) {
            return decode(readAll(new FileInputStream((File) data)), request);
        }
        Uri uri = data instanceof Uri ? (Uri) data : Uri.parse(data.toString());
        String scheme = uri.getScheme();
        if ("http".equals(scheme) || "https".equals(scheme)) {
            byte[] stored = disk.get(uri.toString());
            if (stored != null) {
                return decode(stored, request);
            }
            HttpURLConnection connection = (HttpURLConnection) new URL(uri.toString()).openConnection();
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            try {
                int status = connection.getResponseCode();
                if (status / 100 != 2) {
                    throw new IOException("HTTP " + status + " for " + uri);
                }
                byte[] bytes = readAll(connection.getInputStream());
                Bitmap bitmap = decode(bytes, request);
                disk.put(uri.toString(), bytes);
                return bitmap;
            } finally {
                connection.disconnect();
            }
        }
        if (scheme == null || "file".equals(scheme)) {
            return decode(readAll(new FileInputStream(uri.getPath())), request);
        }
        if (ContentResolver.SCHEME_CONTENT.equals(scheme) || ContentResolver.SCHEME_ANDROID_RESOURCE.equals(scheme)) {
            InputStream in = context.getContentResolver().openInputStream(uri);
            if (in == null) {
                throw new IOException("cannot open " + uri);
            }
            return decode(readAll(in), request);
        }
        throw new IOException("unsupported image data " + uri);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        try (InputStream stream = in) {
            return stream.readAllBytes();
        }
    }

    /** Decodes at the smallest power-of-two sample that still covers the wanted size. */
    private Bitmap decode(byte[] bytes, ImageRequestBuilder.Request request) throws IOException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(bytes, 0, bytes.length, bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            throw new IOException("not an image");
        }
        int wantW = request.sizePx;
        int wantH = request.sizePx;
        ImageView view = request.target;
        if (wantW <= 0 && view != null) {
            wantW = view.getWidth();
            wantH = view.getHeight();
        }
        int sample = 1;
        if (wantW > 0 && wantH > 0) {
            while (bounds.outWidth / (sample * 2) >= wantW && bounds.outHeight / (sample * 2) >= wantH) {
                sample *= 2;
            }
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
        if (bitmap == null) {
            throw new IOException("cannot decode image");
        }
        ExifInterface exif = new ExifInterface(new ByteArrayInputStream(bytes));
        int degrees = exif.getRotationDegrees();
        boolean flipped = exif.isFlipped();
        if (degrees == 0 && !flipped) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        if (flipped) {
            matrix.postScale(-1f, 1f);
        }
        matrix.postRotate(degrees);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }
}
