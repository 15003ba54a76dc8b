package unnamed;

import android.os.Parcel;

/**
 * A view state restored by ParcelableStateCreator that carries only its parent's state.
 */
public class ParcelableSavedStateA extends BaseSavedState {
    public ParcelableSavedStateA(Parcel source, ClassLoader loader) {
        super(source, loader);
    }
}
