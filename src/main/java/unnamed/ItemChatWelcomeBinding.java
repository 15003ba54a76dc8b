package unnamed;

import androidx.viewbinding.ViewBinding;

/** View binding: the root view and the child views looked up by id (the first is the root). */
public final class ItemChatWelcomeBinding implements ViewBinding {
    public final android.widget.LinearLayout root;
    public final android.widget.LinearLayout questionContainer;
    public final android.widget.TextView welcomeName;
    public final android.widget.TextView welcomeText;

    public ItemChatWelcomeBinding(android.widget.LinearLayout root, android.widget.LinearLayout questionContainer, android.widget.TextView welcomeName, android.widget.TextView welcomeText, int kind) {
        this.root = root;
        this.questionContainer = questionContainer;
        this.welcomeName = welcomeName;
        this.welcomeText = welcomeText;
    }

    @Override
    public android.view.View getRoot() {
        return root;
    }
}
