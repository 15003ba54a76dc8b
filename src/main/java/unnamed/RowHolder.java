package unnamed;

import android.view.View;

/** Row holder whose clicks the click router maps back to its position. */
public final class RowHolder extends BaseHolder {
    public RowHolder(View itemView) {
        super(itemView);
    }
}
