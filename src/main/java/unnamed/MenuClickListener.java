package unnamed;

import android.view.View;

/**
 * Clicks of the font-size sheet: 1 is the check button, which hands the chosen size index to the
 * sheet's listener; 0 (the overlay) and 2 (Close) leave the size as it was. Every click then slides
 * the sheet out.
 */
public final class MenuClickListener implements View.OnClickListener {
    public final MoreMenuDialogFragment sheet;
    public final int kind;

    public MenuClickListener(MoreMenuDialogFragment sheet, int kind) {
        this.sheet = sheet;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 1 && !sheet.dismissing) {
            sheet.listener.invoke(Integer.valueOf(sheet.menuStyle));
        }
        sheet.dismissWithAnimation();
    }
}
