/*
 * Listens for telephony display-info changes and reduces each one to a simple network type code,
 * which it hands to a NetworkTypeReceiver.
 */
package unnamed;

import android.telephony.TelephonyCallback;
import android.telephony.TelephonyCallback.DisplayInfoListener;
import android.telephony.TelephonyDisplayInfo;

public final class DisplayInfoCallback extends TelephonyCallback implements DisplayInfoListener {
    public final NetworkTypeReceiver receiver;

    /**
     * The receiver is stored without a null check, so a null receiver fails only when the first
     * change arrives.
     */
    public DisplayInfoCallback(NetworkTypeReceiver receiver) {
        this.receiver = receiver;
    }

    // Override network types 3, 4 and 5 report as type 10, all others as type 5.
    public final void onDisplayInfoChanged(TelephonyDisplayInfo telephonyDisplayInfo) {
        int overrideType = telephonyDisplayInfo.getOverrideNetworkType();
        boolean isOverridden;
        if (overrideType != 3 && overrideType != 4 && overrideType != 5) {
            isOverridden = false;
        } else {
            isOverridden = true;
        }

        // For example, override type 4 passes 10, and override type 0 passes 5.
        int networkType = isOverridden ? 10 : 5;
        this.receiver.updateNetworkType(networkType);
    }
}
