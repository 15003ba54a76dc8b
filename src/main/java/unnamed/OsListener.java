package unnamed;

import android.view.View;

import androidx.activity.result.ActivityResultCallback;

/**
 * The settings screen's helper: as an activity result callback it rebuilds the rows when a
 * screen started from settings returns; as an insets listener it keeps the list below the status
 * bar.
 */
public final class OsListener implements ActivityResultCallback<Object>, InsetsListener {
    public final SettingsFragment fragment;

    public OsListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onActivityResult(Object result) {
        if (fragment.binding != null) {
            fragment.refreshSettings();
        }
    }

    @Override
    public WindowInsets2 onApplyWindowInsets(View view, WindowInsets2 insets) {
        InsetValue bars = insets.getInsets(InsetsPaddingListener.SYSTEM_BARS);
        view.setPadding(view.getPaddingLeft(), bars.top, view.getPaddingRight(), view.getPaddingBottom());
        return insets;
    }
}
