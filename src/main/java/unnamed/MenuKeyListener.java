package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;

/** The font-size sheet's key listener: Back slides the sheet out instead of closing it at once. */
public final class MenuKeyListener implements DialogInterface.OnKeyListener {
    public final MoreMenuDialogFragment sheet;

    public MenuKeyListener(MoreMenuDialogFragment sheet) {
        this.sheet = sheet;
    }

    @Override
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return false;
        }
        if (event.getAction() == KeyEvent.ACTION_UP) {
            sheet.dismissWithAnimation();
        }
        return true;
    }
}
