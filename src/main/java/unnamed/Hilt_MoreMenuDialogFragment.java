package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

/**
 * Base of the font-size sheet: the app's sheet dialog plus the host-context accessor, the
 * cancelable flag the sheet clears in onCreate and the dismiss call its exit animation ends with.
 */
public abstract class Hilt_MoreMenuDialogFragment extends BaseDialogFragment {
    /** Whether back presses and outside taps may cancel the dialog; applied when it is created. */
    public boolean cancelableFlag = true;

    public final Context requireHostContext() {
        return requireContext();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        setCancelable(cancelableFlag);
        return super.onCreateDialog(savedInstanceState);
    }

    public final void dismissInternal(boolean allowStateLoss, boolean fromOnDismiss) {
        dismiss(allowStateLoss, fromOnDismiss);
    }
}
