package unnamed;

import android.os.Parcel;

/**
 * A view state restored by ParcelableStateCreator that carries only its parent's state.
 */
public class ParcelableSavedStateS extends BaseSavedState {
    public ParcelableSavedStateS(Parcel source, ClassLoader loader) {
        super(source, loader);
    }
}
