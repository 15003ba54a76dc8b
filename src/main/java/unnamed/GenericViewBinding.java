package unnamed;

import androidx.viewbinding.ViewBinding;

/** View binding: the root view and the child views looked up by id (the first is the root). */
public final class GenericViewBinding implements ViewBinding {
    public final android.widget.FrameLayout root;
    public final android.widget.TextView child;

    public GenericViewBinding(android.widget.FrameLayout root, int kind, android.widget.TextView child) {
        this.root = root;
        this.child = child;
    }

    @Override
    public android.view.View getRoot() {
        return root;
    }
}
