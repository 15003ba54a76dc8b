package unnamed;

import android.os.Parcel;

/**
 * A view state restored by ParcelableStateCreator that carries only its parent's state.
 */
public class ParcelableSavedStateH extends BaseSavedState {
    public ParcelableSavedStateH(Parcel source, ClassLoader loader) {
        super(source, loader);
    }
}
