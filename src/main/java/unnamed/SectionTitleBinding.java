package unnamed;

import androidx.viewbinding.ViewBinding;

/** View binding: the root view and the child views looked up by id (the first is the root). */
public final class SectionTitleBinding implements ViewBinding {
    public final android.widget.FrameLayout root;
    public final android.widget.TextView sectionTitle;

    public SectionTitleBinding(android.widget.FrameLayout root, android.widget.TextView sectionTitle) {
        this.root = root;
        this.sectionTitle = sectionTitle;
    }

    @Override
    public android.view.View getRoot() {
        return root;
    }
}
