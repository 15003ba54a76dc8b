package unnamed;

import androidx.viewbinding.ViewBinding;

/** View binding: the root view and the child views looked up by id (the first is the root). */
public final class WeekCalendarBinding implements ViewBinding {
    public final android.widget.FrameLayout root;
    public final androidx.recyclerview.widget.RecyclerView weekView;

    public WeekCalendarBinding(android.widget.FrameLayout root, androidx.recyclerview.widget.RecyclerView weekView) {
        this.root = root;
        this.weekView = weekView;
    }

    @Override
    public android.view.View getRoot() {
        return root;
    }
}
