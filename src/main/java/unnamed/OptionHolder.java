package unnamed;

import android.view.View;

/** Row holder whose clicks the click router maps back to its position. */
public final class OptionHolder extends BaseHolder {
    public OptionHolder(View itemView) {
        super(itemView);
    }
}
