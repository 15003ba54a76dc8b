package unnamed;

import android.app.Activity;
import android.view.View;
import android.widget.MediaController;

/**
 * Click listener of views and screens; kind picks the action and owner is what it acts on. It is
 * the same listener as ClickAction, with the same kinds: 1 BiblePopupMenu, 2 SheetFragment,
 * 5 DailyTipView, 7 GuideJesusActivity, 8 GuideNotifyActivity, 9 GuideUserCommentActivity,
 * 10 MainTabActivity and 12 SettingsStatsSingleView run ClickAction's case of that kind; 17 and
 * 18 are below.
 */
public final class ViewClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;

    public ViewClickListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 17:
                // The watch player's back button closes the player.
                ((Activity) owner).finish();
                return;
            case 18:
                // A tap on the video shows the playback controls.
                ((MediaController) owner).show();
                return;
            default:
                new ClickAction(kind, owner).onClick(view);
                return;
        }
    }
}
