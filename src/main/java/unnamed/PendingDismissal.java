package unnamed;

import com.belnotia.audio.controller.BiblePopupMenu;

/**
 * The back-press callback a shown popup menu registers. Kind 0: Back dismisses the menu the same
 * way a tap on its scrim does, with the dismiss callback.
 */
public final class PendingDismissal extends PendingMenuTask {
    public final BiblePopupMenu menu;
    public final int kind;

    public PendingDismissal(BiblePopupMenu menu, int kind) {
        this.menu = menu;
        this.kind = kind;
    }

    @Override
    public void handleOnBackPressed() {
        if (kind == 0) {
            menu.dismiss(true);
        }
    }
}
