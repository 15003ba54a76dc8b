package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.widget.ImageView;
import androidx.room.RoomDatabase;

/**
 * Builds an image load: what to load ({@link #data}; the callers also set it as {@link #url},
 * {@link #source} or through {@link #setUri}), the view it goes into, the placeholder and error
 * drawables, the crossfade time and the decode size. {@link #build()} freezes it for
 * {@link ImageFetcher#enqueue}.
 *
 * <p>R8 merged WorkManager's work-spec state query into this class: {@link #database},
 * {@link #statement} and {@link #getState(String)}.
 */
public final class ImageRequestBuilder {
    public final Context context;
    public Object data;
    public Object url;
    public Object source;
    public ImageView targetView;
    public int placeholder;
    public int errorRes;
    public int errorResId;
    public int crossfadeMillis;
    /** Decode size in pixels for both sides; 0 decodes at the view's size. */
    public int sizePx;
    /** The outcome listener the callers set (an ImageListener). */
    public Object listener;

    // merged: work-spec dao
    public RoomDatabase database;
    public Object statement;

    public ImageRequestBuilder(Context context) {
        this.context = context;
    }

    public ImageRequestBuilder setUri(Object uri) {
        this.data = uri;
        return this;
    }

    public ImageRequestBuilder into(ImageView view) {
        this.targetView = view;
        return this;
    }

    public ImageRequestBuilder target(ImageView view) {
        return into(view);
    }

    public ImageRequestBuilder placeholder(int resId) {
        this.placeholder = resId;
        return this;
    }

    public ImageRequestBuilder setPlaceholder(int resId) {
        return placeholder(resId);
    }

    public ImageRequestBuilder setError(int resId) {
        this.errorRes = resId;
        return this;
    }

    public ImageRequestBuilder crossfade(int millis) {
        this.crossfadeMillis = millis;
        return this;
    }

    public ImageRequestBuilder fadeIn(int millis) {
        return crossfade(millis);
    }

    public ImageRequestBuilder setSize(int px) {
        this.sizePx = px;
        return this;
    }

    public ImageRequestBuilder setResize(int px) {
        return setSize(px);
    }

    public Request build() {
        Object model = data != null ? data : url != null ? url : source;
        int error = errorRes != 0 ? errorRes : errorResId;
        return new Request(context.getApplicationContext(), model, targetView, placeholder, error, crossfadeMillis, sizePx, listener);
    }

    /** The state of the work item with this id, or null when there is none. */
    public WorkState getState(String id) {
        Cursor cursor = database.query("SELECT state FROM workspec WHERE id=?", new Object[]{id});
        try {
            return cursor.moveToFirst() && !cursor.isNull(0) ? WorkState.values()[cursor.getInt(0)] : null;
        } finally {
            cursor.close();
        }
    }

    /** A frozen image load. */
    public static final class Request {
        public final Context context;
        public final Object data;
        public final ImageView target;
        public final int placeholder;
        public final int error;
        public final int crossfadeMillis;
        public final int sizePx;
        public final Object listener;

        Request(Context context, Object data, ImageView target, int placeholder, int error, int crossfadeMillis, int sizePx, Object listener) {
            this.context = context;
            this.data = data;
            this.target = target;
            this.placeholder = placeholder;
            this.error = error;
            this.crossfadeMillis = crossfadeMillis;
            this.sizePx = sizePx;
            this.listener = listener;
        }

        /** The memory-cache key: the data and the decode size. */
        public String key() {
            return String.valueOf(data) + "#" + sizePx;
        }
    }
}
