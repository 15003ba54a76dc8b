/*
 * Wraps a Bundle of values as a BundleParcel for the measurement service.
 */
package unnamed;

import android.os.Bundle;

/** Measurement service parcel. */
public final class ListenerParcel extends BundleParcel {
    public ListenerParcel(Bundle values) {
        super(values);
    }
}
