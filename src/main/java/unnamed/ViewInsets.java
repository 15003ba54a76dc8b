package unnamed;

import android.view.View;
import android.view.WindowInsets;

/**
 * Window-insets plumbing (androidx ViewCompat): sets a view's insets listener under the names the
 * screens call, and hands raw insets to a view's insets-animation callback below API 30. As an
 * instance it is a listener that pads its view by the system bars.
 */
public final class ViewInsets extends InsetsPaddingListener {
    public ViewInsets(int kind) {
        super(kind);
    }

    /** Sets (or with null clears) the listener that receives the view's window insets. */
    public static void setInsetsListener(View view, InsetsListener listener) {
        if (listener == null) {
            view.setOnApplyWindowInsetsListener(null);
            return;
        }
        view.setOnApplyWindowInsetsListener((v, insets) ->
                listener.onApplyWindowInsets(v, WindowInsets2.wrap(insets, v)).toWindowInsets());
    }

    public static void setInsetListener(View view, InsetsListener listener) {
        setInsetsListener(view, listener);
    }

    public static void setListener(View view, InsetsListener listener) {
        setInsetsListener(view, listener);
    }

    public static void setOnApplyInsets(View view, InsetsListener listener) {
        setInsetsListener(view, listener);
    }

    public static void setOnApplyListener(View view, InsetsListener listener) {
        setInsetsListener(view, listener);
    }

    public static void setOnApplyInsetsListener(View view, InsetsListener listener) {
        setInsetsListener(view, listener);
    }

    public static void applyInsets(View view, InsetsListener listener) {
        setInsetsListener(view, listener);
    }

    /** Gives the insets to the view's insets-animation callback, if it has one. */
    public static void adjust(WindowInsets insets, View view) {
        Object callback = view.getTag(androidx.core.R.id.tag_window_insets_animation_callback);
        if (callback instanceof View.OnApplyWindowInsetsListener) {
            ((View.OnApplyWindowInsetsListener) callback).onApplyWindowInsets(view, insets);
        }
    }
}
