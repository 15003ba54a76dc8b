package unnamed;

import androidx.fragment.app.DialogFragment;

/** A dialog fragment that can be dismissed with or without state loss. */
public class DismissableDialog extends DialogFragment {
    /** Dismisses the dialog; allowStateLoss dismisses even after the state was saved. */
    public void dismiss(boolean allowStateLoss, boolean fromOnDismiss) {
        if (allowStateLoss) {
            dismissAllowingStateLoss();
        } else {
            dismiss();
        }
    }

    /** The name callers use for {@link #dismiss(boolean, boolean)}. */
    public void dismissInternal(boolean allowStateLoss, boolean fromOnDismiss) {
        dismiss(allowStateLoss, fromOnDismiss);
    }

    /** Shows the dialog (DialogFragment.show under the name its callers use). */
    public final void l1II(androidx.fragment.app.FragmentManager manager, String tag) {
        show(manager, tag);
    }
}
