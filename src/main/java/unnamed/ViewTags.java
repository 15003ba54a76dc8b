package unnamed;

import android.view.View;
import android.view.WindowInsetsController;

import java.util.WeakHashMap;

/** Per-view registry kept weakly by view (read under several names before insets calls). */
public final class ViewTags {
    public static final WeakHashMap tags = new WeakHashMap();
    public static final WeakHashMap registry = tags;
    public static final WeakHashMap TAGS = tags;
    public static final WeakHashMap tagMap = tags;
    public static final WeakHashMap map = tags;
    public static final WeakHashMap viewMap = tags;

    private ViewTags() {
    }

    /** The insets controller of the window the view is attached to, or null when it has none. */
    public static KeyboardInsetsController getInsetsController(View view) {
        WindowInsetsController controller = view.getWindowInsetsController();
        if (controller == null) {
            return null;
        }
        ImeVisibilityController impl = new ImeVisibilityController(0, view);
        impl.hostView = view;
        impl.insetsController = controller;
        return new KeyboardInsetsController(impl);
    }
}
