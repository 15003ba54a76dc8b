package unnamed;

/** Holds the app's billing listener. */
public final class PurchaseManager {
    public static final BillingListener billingListener = new BillingListener();

    private PurchaseManager() {
    }
}
