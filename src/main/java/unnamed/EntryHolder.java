package unnamed;

import android.view.View;

/** Row holder whose clicks the click router maps back to its position. */
public final class EntryHolder extends BaseHolder {
    public EntryHolder(View itemView) {
        super(itemView);
    }
}
