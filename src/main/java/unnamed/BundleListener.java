/*
 * Binder-style interface for a callback that is handed one Bundle.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;

public interface BundleListener extends IInterface {
    void onBundleReceived(Bundle bundle);
}
