package unnamed;

import androidx.viewbinding.ViewBinding;

/** View binding: the root view and the child views looked up by id (the first is the root). */
public final class SplashBinding implements ViewBinding {
    public final android.widget.FrameLayout root;
    public final android.widget.TextView title;

    public SplashBinding(android.widget.FrameLayout root, android.widget.TextView title) {
        this.root = root;
        this.title = title;
    }

    @Override
    public android.view.View getRoot() {
        return root;
    }
}
