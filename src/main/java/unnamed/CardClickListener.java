package unnamed;

import android.view.View;
import com.belnotia.audio.view.SettingsStatsDualView;

/** Click on one card of the two-card stats row: kind 0 the consecutive-days card, 1 the accumulated-days card. */
public final class CardClickListener implements View.OnClickListener {
    private final SettingsStatsDualView owner;
    private final int kind;

    public CardClickListener(SettingsStatsDualView owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        Listener listener = kind == 0 ? owner.onConsecutiveClick : owner.onAccumulatedClick;
        if (listener != null) {
            listener.invoke();
        }
    }
}
