package unnamed;

import androidx.viewbinding.ViewBinding;

/** View binding: the root view and the child views looked up by id (the first is the root). */
public final class ItemChatUserBinding implements ViewBinding {
    public final android.widget.FrameLayout root;
    public final android.widget.LinearLayout bubble;
    public final android.widget.TextView text;

    public ItemChatUserBinding(android.widget.FrameLayout root, android.widget.LinearLayout bubble, android.widget.TextView text, int kind) {
        this.root = root;
        this.bubble = bubble;
        this.text = text;
    }

    @Override
    public android.view.View getRoot() {
        return root;
    }
}
