package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * View state that keeps its parent's state (androidx AbsSavedState). EMPTY stands for "no super
 * state"; the one-argument constructor stores EMPTY in place of a null parent.
 */
public abstract class BaseSavedState implements SavedStateSuper {
    public static final BaseSavedState EMPTY = new BaseSavedState() {
    };

    public final Parcelable superState;

    private BaseSavedState() {
        this.superState = null;
    }

    public BaseSavedState(Parcelable superState) {
        if (superState == null) {
            throw new IllegalArgumentException("superState must not be null");
        }
        this.superState = superState != EMPTY ? superState : null;
    }

    public BaseSavedState(Parcel source, ClassLoader loader) {
        Parcelable parcelable = source.readParcelable(loader);
        this.superState = parcelable != null ? parcelable : EMPTY;
    }

    public final Parcelable getSuperState() {
        return this.superState;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.superState, flags);
    }
}
