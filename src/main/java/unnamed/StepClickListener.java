/*
 * Sends a guide step button tap to the guide activity's advance call, passing true for kind 0
 * (Skip) and false for any other kind.
 */
package unnamed;

import android.view.View;

import com.belnotia.audio.controller.GuideSelectListActivity;

/** The guide step buttons: kind 0 is Skip, kind 1 is Next. */
public final class StepClickListener implements View.OnClickListener {
    public final GuideSelectListActivity activity;
    public final int kind;

    public StepClickListener(GuideSelectListActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        activity.advance(kind == 0);
    }
}
