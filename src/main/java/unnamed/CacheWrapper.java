package unnamed;

import android.view.View;
import android.widget.TextView;

/** Settings menu row binding: the row's icon view and its title. */
public final class CacheWrapper {
    public final View target;
    public final TextView secondaryView;

    public CacheWrapper(View target, TextView secondaryView) {
        this.target = target;
        this.secondaryView = secondaryView;
    }
}
