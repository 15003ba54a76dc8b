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
    }

    @Override
    public android.view.View getRoot() {
        return signInText;
    }
}
