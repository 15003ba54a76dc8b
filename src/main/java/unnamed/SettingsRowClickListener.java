package unnamed;

import android.view.View;

/**
 * A tap on a settings row of ChatSettingsAdapter: kind 0 the profile row, 1 the VIP banner, 2 the
 * sign-in/out row. The row's action goes to the adapter's settings callback.
 */
public final class SettingsRowClickListener implements View.OnClickListener {
    public final ChatSettingsAdapter adapter;
    public final int kind;

    public SettingsRowClickListener(ChatSettingsAdapter adapter, int kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        ProfileMenuItem action = kind == 0 ? ProfileMenuItem.PROFILE : kind == 1 ? ProfileMenuItem.VIP : ProfileMenuItem.SIGN;
        ((IntCallback) adapter.data).invoke(action);
    }
}
