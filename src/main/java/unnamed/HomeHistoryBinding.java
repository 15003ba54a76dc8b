/*
 * Holds the history card's views as fields: the LinearLayout root, the card frame, a title and
 * three text lines, all passed in already found.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

/** View binding: the root view and the child views looked up by id (the first is the root). */
public final class HomeHistoryBinding implements ViewBinding {
    public final android.widget.LinearLayout root;
    public final android.widget.FrameLayout historyCard;
    public final android.widget.TextView historyLine1;
    public final android.widget.TextView historyLine2;
    public final android.widget.TextView historyLine3;
    public final android.widget.TextView historyTitle;

    public HomeHistoryBinding(android.widget.LinearLayout root, android.widget.FrameLayout historyCard, android.widget.TextView historyLine1, android.widget.TextView historyLine2, android.widget.TextView historyLine3, android.widget.TextView historyTitle) {
        this.root = root;
        this.historyCard = historyCard;
        this.historyLine1 = historyLine1;
        this.historyLine2 = historyLine2;
        this.historyLine3 = historyLine3;
        this.historyTitle = historyTitle;
    }

    /**
     * Returns the same object as root, typed as a plain View as the ViewBinding contract asks.
     */
    @Override
    public android.view.View getRoot() {
        return root;
    }
}
