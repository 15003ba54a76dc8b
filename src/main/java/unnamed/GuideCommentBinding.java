/*
 * Holds the views of one guide layout, all passed in through the constructor and never reassigned.
 * container and btnMaybeLater are second names for root and finishButton and point to the same
 * objects, so either name reaches the same view.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

/** View binding: the root view and the child views looked up by id (the first is the root). */
public final class GuideCommentBinding implements ViewBinding {
    public final android.widget.FrameLayout root;
    public final android.widget.LinearLayout a2Content;
    public final android.widget.LinearLayout checklist;
    public final android.view.View commentGradient;
    public final androidx.recyclerview.widget.RecyclerView commentList;
    public final android.widget.LinearLayout defaultContent;
    public final android.widget.TextView finishButton;
    public final android.widget.TextView finishTitle;
    public final com.belnotia.audio.view.GuidePageIndicator pageIndicator;
    public final android.widget.TextView percentLabel;
    public final android.view.View progressFill;
    /** The root view, under the name its callers read. */
    public final android.widget.FrameLayout container;
    /** The finishButton view, under the name its callers read. */
    public final android.widget.TextView btnMaybeLater;

    /**
     * Parameters arrive in field order, and none is checked, so a null view stays null under both
     * of its names.
     */
    public GuideCommentBinding(android.widget.FrameLayout root, android.widget.LinearLayout a2Content, android.widget.LinearLayout checklist, android.view.View commentGradient, androidx.recyclerview.widget.RecyclerView commentList, android.widget.LinearLayout defaultContent, android.widget.TextView finishButton, android.widget.TextView finishTitle, com.belnotia.audio.view.GuidePageIndicator pageIndicator, android.widget.TextView percentLabel, android.view.View progressFill) {
        this.root = root;
        this.a2Content = a2Content;
        this.checklist = checklist;
        this.commentGradient = commentGradient;
        this.commentList = commentList;
        this.defaultContent = defaultContent;
        this.finishButton = finishButton;
        this.finishTitle = finishTitle;
        this.pageIndicator = pageIndicator;
        this.percentLabel = percentLabel;
        this.progressFill = progressFill;
        // The aliases take the same parameters as root and finishButton, so they always match
        // them.
        this.container = root;
        this.btnMaybeLater = finishButton;
    }

    @Override
    public android.view.View getRoot() {
        // The ViewBinding root is the FrameLayout, the same object as container.
        return root;
    }
}
