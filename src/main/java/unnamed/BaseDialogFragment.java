package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.lifecycle.Lifecycle;

/**
 * Base of the app's sheet dialogs. Subclasses override the two-argument onCreateView, the
 * one-argument onViewCreated and the no-argument onAttach hook, and read the dialog and the
 * arguments from fields.
 */
public class BaseDialogFragment extends DismissableDialog {
    /** The dialog once created. */
    public Dialog dialog;
    /** The arguments, read in onCreate. */
    public Bundle arguments;
    /** Written by subclass hooks where the inlined super call marked itself as called. */
    public boolean called;

    public final Lifecycle lifecycle = getLifecycle();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        arguments = getArguments();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        dialog = super.onCreateDialog(savedInstanceState);
        return dialog;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return onCreateView(inflater, container);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        onViewCreated(view);
    }

    public void onViewCreated(View view) {
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
    }

    /** Called when the sheet comes to the front (after onResume). */
    public void onAttach() {
    }

    @Override
    public void onResume() {
        super.onResume();
        onAttach();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        dialog = null;
    }

    /** Uses the given theme for the dialog, in the normal style. */
    public final void setStyle(int theme) {
        setStyle(STYLE_NORMAL, theme);
    }

    public final void setStyleTheme(int theme) {
        setStyle(STYLE_NORMAL, theme);
    }

    public final void dismissSheet(boolean allowStateLoss, boolean fromOnDismiss) {
        dismiss(allowStateLoss, fromOnDismiss);
    }
}
