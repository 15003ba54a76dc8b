package unnamed;

import android.view.View;

/** Row holder whose clicks the click router maps back to its position. */
public final class ChipHolder extends BaseHolder {
    public ChipHolder(View itemView) {
        super(itemView);
    }
}
