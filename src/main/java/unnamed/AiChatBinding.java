/*
 * Holds the views of one AI chat message: the avatar, bubble, Lottie loading animation, name and
 * text, all under a FrameLayout root. The constructor only stores the views it is given, and
 * getRoot hands back the root.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

/** View binding: the root view and the child views looked up by id (the first is the root). */
public final class AiChatBinding implements ViewBinding {
    public final android.widget.FrameLayout root;
    public final android.widget.ImageView aiAvatar;
    public final android.widget.LinearLayout aiBubble;
    /**
     * A Lottie animation view, unlike the plain Android widgets beside it.
     */
    public final com.airbnb.lottie.LottieAnimationView aiLoading;
    public final android.widget.TextView aiName;
    public final android.widget.TextView aiText;

    public AiChatBinding(android.widget.FrameLayout root, android.widget.ImageView aiAvatar, android.widget.LinearLayout aiBubble, com.airbnb.lottie.LottieAnimationView aiLoading, android.widget.TextView aiName, android.widget.TextView aiText) {
        this.root = root;
        this.aiAvatar = aiAvatar;
        this.aiBubble = aiBubble;
        this.aiLoading = aiLoading;
        this.aiName = aiName;
        this.aiText = aiText;
    }

    @Override
    public android.view.View getRoot() {
        // Returns the FrameLayout itself, so whoever shows this message attaches this view.
        return root;
    }
}
