package unnamed;

import android.view.View;

/** Row holder whose clicks the click router maps back to its position. */
public final class IndexHolder extends BaseHolder {
    public IndexHolder(View itemView) {
        super(itemView);
    }
}
