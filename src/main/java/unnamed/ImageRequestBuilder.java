package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.airbnb.lottie.LottieAnimationView;
import androidx.room.RoomDatabase;

/**
 * Builds an image load: what to load ({@link #data}; the callers also set it as {@link #url},
 * {@link #source} or through {@link #setUri}), the view it goes into, the placeholder and error
 * drawables, the crossfade time and the decode size. {@link #build()} freezes it for
 * {@link ImageFetcher#enqueue}.
 *
 * <p>R8 merged WorkManager's work-spec state query into this class: {@link #database},
 * {@link #statement} and {@link #getState(String)}; and the login screen's view binding (the
 * fifteen-view constructor).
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
    /** The outcome listener the callers set. */
    public Object listener;

    // merged: work-spec dao
    public RoomDatabase database;
    public Object statement;

    // merged: the login screen's view binding
    public FrameLayout root;
    public FrameLayout backButton;
    public ImageView closeButton;
    public EditText emailInput;
    public TextView forgotPassword;
    public View heroFade;
    public LottieAnimationView loadingLottie;
    public FrameLayout loadingOverlay;
    public ConstraintLayout loginContent;
    public FrameLayout loginRoot;
    public EditText passwordInput;
    public ImageView passwordToggle;
    public TextView signInButton;
    public TextView termsText;
    public TextView titleWelcome;

    public ImageRequestBuilder(Context context) {
        this.context = context;
    }

    /** The work-spec state query over a WorkManager database; its statement cancels one work spec. */
    public ImageRequestBuilder(RoomDatabase database) {
        this.context = null;
        this.database = database;
        this.statement = new WorkStatement(database);
    }

    /** The login screen's views; the root FrameLayout is passed twice (root and loginRoot). */
    public ImageRequestBuilder(FrameLayout root, FrameLayout backButton, ImageView closeButton, EditText emailInput,
            TextView forgotPassword, View heroFade, LottieAnimationView loadingLottie, FrameLayout loadingOverlay,
            ConstraintLayout loginContent, FrameLayout loginRoot, EditText passwordInput, ImageView passwordToggle,
            TextView signInButton, TextView termsText, TextView titleWelcome) {
        this.context = root.getContext();
        this.root = root;
        this.backButton = backButton;
        this.closeButton = closeButton;
        this.emailInput = emailInput;
        this.forgotPassword = forgotPassword;
        this.heroFade = heroFade;
        this.loadingLottie = loadingLottie;
        this.loadingOverlay = loadingOverlay;
        this.loginContent = loginContent;
        this.loginRoot = loginRoot;
        this.passwordInput = passwordInput;
        this.passwordToggle = passwordToggle;
        this.signInButton = signInButton;
        this.termsText = termsText;
        this.titleWelcome = titleWelcome;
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
