/*
 * Holds the views of one chat-history card: a FrameLayout root, a LinearLayout card container and
 * four text views for the content, reply count, time and title.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

/** View binding: the root view and the child views looked up by id (the first is the root). */
public final class ItemChatHistoryCardBinding implements ViewBinding {
    public final android.widget.FrameLayout root;
    public final android.widget.LinearLayout cardContainer;
    public final android.widget.TextView contentText;
    public final android.widget.TextView replyCount;
    public final android.widget.TextView timeText;
    public final android.widget.TextView titleText;

    /**
     * Stores the six references as given; nothing here looks views up or checks them for null.
     */
    public ItemChatHistoryCardBinding(android.widget.FrameLayout root, android.widget.LinearLayout cardContainer, android.widget.TextView contentText, android.widget.TextView replyCount, android.widget.TextView timeText, android.widget.TextView titleText) {
        this.root = root;
        this.cardContainer = cardContainer;
        this.contentText = contentText;
        this.replyCount = replyCount;
        this.timeText = timeText;
        this.titleText = titleText;
    }

    @Override
    public android.view.View getRoot() {
        // Returns the FrameLayout passed first to the constructor.
        return root;
    }
}
