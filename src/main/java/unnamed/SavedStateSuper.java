package unnamed;

import android.os.Parcelable;

/**
 * The type ParcelableStateCreator gives a restored view-state super state (androidx AbsSavedState).
 */
public interface SavedStateSuper extends Parcelable {
}
