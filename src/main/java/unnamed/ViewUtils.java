package unnamed;

import android.view.View;

/** View lookup by id among descendants (see ViewLookup); declared here for Kotlin callers. */
public final class ViewUtils {
    private ViewUtils() {
    }

    public static View findChildViewById(View root, int id) {
        return ViewLookup.findChildViewById(root, id);
    }
}
