package unnamed;

import androidx.viewbinding.ViewBinding;

/** View binding: the root view and the child views looked up by id (the first is the root). */
public final class ItemChatCopyBinding implements ViewBinding {
    public final android.widget.TextView signInText;
    public final android.widget.LinearLayout signOutContainer;
    public final android.widget.TextView signOutText;

    public ItemChatCopyBinding(android.widget.TextView signInText, android.widget.LinearLayout signOutContainer, android.widget.TextView signOutText) {
        this.signInText = signInText;
        this.signOutContainer = signOutContainer;
        this.signOutText = signOutText;
        this.root = null;
        this.copyBtn = null;
        this.copyText = null;
    }

    /** The chat copy row: a LinearLayout root with the copy button and the copied text. */
    public final android.widget.LinearLayout root;
    public final android.widget.TextView copyBtn;
    public final android.widget.TextView copyText;

    public ItemChatCopyBinding(android.widget.LinearLayout root, android.widget.TextView copyBtn, android.widget.TextView copyText) {
        this.signInText = null;
        this.signOutContainer = null;
        this.signOutText = null;
        this.root = root;
        this.copyBtn = copyBtn;
        this.copyText = copyText;
    }

    @Override
    public android.view.View getRoot() {
        return root != null ? root : signInText;
    }
}
