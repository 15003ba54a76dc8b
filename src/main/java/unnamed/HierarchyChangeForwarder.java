/*
 * Relays child add and remove events of a CoordinatorLayout to the listener stored in its
 * mOnHierarchyChangeListener field, reading that field through LibraryInternals on every event.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public final class HierarchyChangeForwarder implements ViewGroup.OnHierarchyChangeListener {
    public final CoordinatorLayout layout;

    public HierarchyChangeForwarder(CoordinatorLayout layout) {
        this.layout = layout;
    }

    @Override
    public final void onChildViewAdded(View parent, View child) {
        ViewGroup.OnHierarchyChangeListener listener = (ViewGroup.OnHierarchyChangeListener) LibraryInternals.get(this.layout, "mOnHierarchyChangeListener");
        // When no listener is stored, the event is dropped.
        if (listener != null) {
            listener.onChildViewAdded(parent, child);
        }

    }

    @Override
    public final void onChildViewRemoved(View parent, View child) {
        CoordinatorLayout coordinatorLayout = this.layout;
        // On removal, the layout's onChildViewsChanged runs before the forwarded callback.
        LibraryInternals.call(coordinatorLayout, "onChildViewsChanged", 2);
        ViewGroup.OnHierarchyChangeListener listener = (ViewGroup.OnHierarchyChangeListener) LibraryInternals.get(coordinatorLayout, "mOnHierarchyChangeListener");
        if (listener != null) {
            listener.onChildViewRemoved(parent, child);
        }

    }
}
