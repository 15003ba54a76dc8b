package unnamed;

import android.app.Activity;
import android.util.Log;

/** Billing listener stand-in: no billing service is connected, so no purchase is ever reported. */
public final class BillingListener {
    /** Starts the purchase of productId (planId); with no billing service nothing is bought. */
    public void purchase(Activity activity, String productId, String planId) {
        Log.w("billing", "no billing service: " + productId + " not purchased");
    }
}
