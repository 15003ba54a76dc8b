package unnamed;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

/**
 * Touches on a sheet dialog's window: a tap in the area above the sheet (the top outsideHeight
 * pixels) closes the sheet; other touches go on to the sheet.
 */
public final class OutsideTouchListener implements View.OnTouchListener {
    public final int outsideHeight;
    public final BaseDialogFragment sheet;

    public OutsideTouchListener(int outsideHeight, BaseDialogFragment sheet) {
        this.outsideHeight = outsideHeight;
        this.sheet = sheet;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN && event.getY() < outsideHeight) {
            sheet.dismissAllowingStateLoss();
            return true;
        }
        return false;
    }
}
