/*
 * Saved view state that carries an extra Bundle after the parent's state; the parcel constructor
 * reads the parent fields and then the bundle, and writeToParcel writes them in that same order.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class BundleSavedState extends BaseSavedState {
	public Bundle extras;
	public BundleSavedState(Parcel source, ClassLoader loader) {
		super(source, loader);
		// A null loader falls back to this class's loader so the bundle's contents can still be
		// unmarshalled.
		if(loader == null) loader = BundleSavedState.class.getClassLoader();
		this.extras = source.readBundle(loader);
	}

	@Override
	public final void writeToParcel(Parcel out, int flags) {
		super.writeToParcel(out, flags);
		out.writeBundle(this.extras);
	}

	public static final Creator<BundleSavedState> CREATOR = new ParcelableStateCreator(10);

	public BundleSavedState(Parcelable superState) {
		super(superState);
	}
}
