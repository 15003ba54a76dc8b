package unnamed;

/** Settings list item: the VIP banner. */
public abstract class VipBannerItem extends SettingsItem {
}
