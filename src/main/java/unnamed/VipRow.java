package unnamed;

/** The single VipBannerItem row of the settings list. */
public final class VipRow extends VipBannerItem {
    public static final VipRow INSTANCE = new VipRow();

    private VipRow() {
    }

    public String toString() {
        return "VipRow";
    }
}
