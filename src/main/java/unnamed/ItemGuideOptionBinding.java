package unnamed;

import androidx.viewbinding.ViewBinding;

/** View binding: the root view and the child views looked up by id (the first is the root). */
public final class ItemGuideOptionBinding implements ViewBinding {
    public final android.widget.TextView root;
    public final android.widget.TextView tvOption;

    public ItemGuideOptionBinding(android.widget.TextView root, android.widget.TextView tvOption) {
        this.root = root;
        this.tvOption = tvOption;
    }

    @Override
    public android.view.View getRoot() {
        return root;
    }
}
