/*
 * Saved view state that adds the current tab's string to the parent's saved state and writes it to
 * a Parcel after the base state.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

public final class FragmentTabHostSavedState extends View.BaseSavedState {
    /**
     * Instances are rebuilt from a Parcel through this creator.
     */
    public static final Parcelable.Creator<FragmentTabHostSavedState> CREATOR = new SavedStateCreator(12);
    public String curTab;

    @Override
    public final String toString() {
        return StringUtil.concatAndBuild(new StringBuilder("FragmentTabHost.SavedState{")
                .append(Integer.toHexString(System.identityHashCode(this))).append(" curTab="), this.curTab, "}");
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        // curTab is written after the base state, so any reader must take it from that same
        // position.
        out.writeString(this.curTab);
    }

    /**
     * Only the base state is read here; curTab is not set by this constructor.
     */
    public FragmentTabHostSavedState(Parcel in) {
        super(in);
    }

    public FragmentTabHostSavedState(Parcelable superState) {
        super(superState);
    }
}
