/*
 * ArrayAdapter that uses each item's position as its id, so item 3 has id 3, and reports those ids
 * as stable.
 */
package unnamed;

import android.content.Context;
import android.widget.ArrayAdapter;

public final class StableIdArrayAdapter extends ArrayAdapter {

    public StableIdArrayAdapter(Context context, int resource, int textViewResourceId, Object[] objects) {
        super(context, resource, textViewResourceId, objects);
    }

    @Override
    public final long getItemId(int p) {
        return p;
    }

    @Override
    public final boolean hasStableIds() {
        return true;
    }
}
