package unnamed;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/** Base of the app's SafeParcelable values: describeContents is 0, subclasses write themselves. */
public abstract class BaseParcelable extends AbstractSafeParcelable {
}
