package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Second copy of the view-state base (androidx AbsSavedState), joined with BaseSavedState.
 */
public class l11 extends BaseSavedState {
    public l11(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
    }

    public l11(Parcelable parcelable) {
        super(parcelable);
    }
}
