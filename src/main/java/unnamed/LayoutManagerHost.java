package unnamed;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/** Linear layout manager seen by the snap and orientation helpers. */
public class LayoutManagerHost extends LinearLayoutManager {
    public LayoutManagerHost(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }
}
