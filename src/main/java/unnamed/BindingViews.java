package unnamed;

import android.view.View;

/** View lookup by id among descendants (see ViewLookup). */
public final class BindingViews extends ViewLookup {
    public static View findViewById(View root, int id) {
        return findChildViewById(root, id);
    }
}
