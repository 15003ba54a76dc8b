/*
 * Recreates parcelled saved states, choosing the type by the kind fixed at construction. Only kind
 * 12 is handled: it builds a FragmentTabHostSavedState from the parcel and then reads its current
 * tab string.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Creator shared by several saved states; kind picks the type (12: FragmentTabHostSavedState).
 */
public final class SavedStateCreator implements Parcelable.Creator {
    public final int kind;

    public SavedStateCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel source) {
        switch (this.kind) {
            case 12:
                FragmentTabHostSavedState state = new FragmentTabHostSavedState(source);
                // The tab string is read only after the constructor has consumed its own part, so
                // the reads must follow the order the parcel was written in.
                state.curTab = source.readString();
                return state;
            default:
                // Any other kind throws here and in newArray, rather than returning null.
                throw new IllegalStateException("Unknown saved state kind " + this.kind);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (this.kind) {
            case 12:
                return new FragmentTabHostSavedState[size];
            default:
                throw new IllegalStateException("Unknown saved state kind " + this.kind);
        }
    }
}
