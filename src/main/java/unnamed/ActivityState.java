/*
 * Captures an Activity as a parcelable value holding its identity hash, canonical class name and
 * launching Intent. fromActivity builds the snapshot. equals compares all three fields, and
 * writeToParcel emits them as numbered fields inside an object header.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public final class ActivityState extends BaseParcelable {
    public static final Parcelable.Creator<ActivityState> CREATOR = new BundleCreator(24);
    public final int activityHash;
    public final String className;
    public final Intent intent;

    public ActivityState(int i, String str, Intent intent) {
        this.activityHash = i;
        this.className = str;
        this.intent = intent;
    }

    /**
     * getCanonicalName returns null for anonymous and local classes, so className can be null;
     * equals handles that through Objects.equals.
     */
    public static ActivityState fromActivity(Activity activity) {
        return new ActivityState(activity.hashCode(), activity.getClass().getCanonicalName(), activity.getIntent());
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActivityState)) {
            return false;
        }
        ActivityState activityState = (ActivityState) obj;
        return this.activityHash == activityState.activityHash && Objects.equals(this.className, activityState.className) && Objects.equals(this.intent, activityState.intent);
    }

    /**
     * Using only activityHash stays consistent with equals, because equal instances must already
     * share that value.
     */
    @Override
    public final int hashCode() {
        return this.activityHash;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The position returned here must be passed to finishObjectHeader after every field is
        // written, so the header can close around them.
        int header = CoroutineContextUtil.beginObjectHeader(parcel, 20293);
        CoroutineContextUtil.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.activityHash);
        CoroutineContextUtil.writeString(parcel, 2, this.className);
        CoroutineContextUtil.writeParcelable(parcel, 3, this.intent, i);
        CoroutineContextUtil.finishObjectHeader(parcel, header);
    }
}
