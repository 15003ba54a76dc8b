package unnamed;

import android.view.View;
import android.view.ViewGroup;

/** Finds a view by id among a view's descendants, as generated view bindings do. */
public class ViewLookup {
    /** The descendant of root with the id, or null; root itself is not matched. */
    public static View findChildViewById(View root, int id) {
        if (!(root instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) root;
        int count = group.getChildCount();
        for (int i = 0; i < count; i++) {
            View found = group.getChildAt(i).findViewById(id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
