package unnamed;

import com.belnotia.audio.vip.controller.VipPlaceholderActivity;

/**
 * UI-thread work of an activity over two strings, by kind. 6: the VIP web page's bridge asked to
 * buy a product (product id, then plan id); the purchase goes to the billing listener, which
 * reports any confirmed purchase.
 */
public final class ActivityTextRunnable implements Runnable {
    public final Object activity;
    public final String first;
    public final String second;
    public final int kind;

    public ActivityTextRunnable(VipPlaceholderActivity activity, String first, String second, int kind) {
        this.activity = activity;
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind != 6) {
            throw new IllegalStateException("ActivityTextRunnable kind " + kind + " has no caller yet");
        }
        VipPlaceholderActivity page = (VipPlaceholderActivity) activity;
        PurchaseManager.billingListener.purchase(page, first, second);
    }
}
