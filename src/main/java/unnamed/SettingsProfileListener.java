package unnamed;

/** The settings screen in UserSession.listeners (kind 1): a sign-in change rebuilds its rows while its view exists. */
public final class SettingsProfileListener implements UserSessionListener {
    public final int kind;
    public final SettingsFragment fragment;

    public SettingsProfileListener(int kind, SettingsFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void refreshViews() {
        if (fragment.binding != null) {
            fragment.refreshSettings();
        }
    }
}
