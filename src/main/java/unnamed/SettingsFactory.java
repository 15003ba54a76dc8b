package unnamed;

/**
 * What SwitchProvider case 8 builds: the settings store with the values read on demand beside it
 * (today's date, the user's value, the is_vip flag and a flag that is always true).
 */
public final class SettingsFactory {
    public final KeyValueStore settings;
    public final Listener today;
    public final Listener userValue;
    public final Listener isVip;
    public final Listener enabled;

    public SettingsFactory(KeyValueStore settings, Listener today, Listener userValue, Listener isVip, Listener enabled) {
        this.settings = settings;
        this.today = today;
        this.userValue = userValue;
        this.isVip = isVip;
        this.enabled = enabled;
    }
}
