package unnamed;

import android.os.IInterface;

/** Binder callback handed to the measurement service. */
public interface TriggerCallback extends IInterface {
}
