/*
 * Carries a Bundle of values by handing it to the BundleParcel constructor.
 */
package unnamed;

import android.os.Bundle;

/** Measurement service parcel. */
public final class AppInfoParcel extends BundleParcel {
    public AppInfoParcel(Bundle values) {
        super(values);
    }
}
