/*
 * Runnable bound to a view: mode 0 requests a new layout pass, and any other mode asks the
 * InputMethodManager to show the soft keyboard for that view.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.google.android.material.bottomappbar.BottomAppBar;

public final class ViewRunnable implements Runnable {
    public final int mode;
    public final View view;

    public ViewRunnable(View v, int mode) {
        this.mode = mode;
        view = v;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        View v = view;
        switch (mode) {
            case 0: {
                // The release build read an unused BottomAppBar static here.
                v.requestLayout();
                return;
            }
            default: {
                InputMethodManager imm = (InputMethodManager)
                        v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                // The call passes no flags, and its boolean result is ignored.
                imm.showSoftInput(v, 0);
                return;
            }
        }
    }
}
