/*
 * Wraps a Bundle of values and adds nothing to BundleParcel.
 */
package unnamed;

import android.os.Bundle;

/** Measurement service parcel. */
public final class TaskParcel extends BundleParcel {
    public TaskParcel(Bundle values) {
        super(values);
    }
}
