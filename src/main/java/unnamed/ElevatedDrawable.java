package unnamed;

import android.content.Context;

import com.google.android.material.shape.MaterialShapeDrawable;

/**
 * A Material shape background whose elevation overlay also counts the elevation of the views
 * above it (GeneralUtils.setParentElevation sums it into elevationState and calls refreshZ).
 */
public class ElevatedDrawable extends MaterialShapeDrawable {
    public final ElevationState elevationState = new ElevationState();

    public ElevatedDrawable(Context context) {
        initializeElevationOverlay(context);
        elevationState.overlay = new ElevationOverlay(context);
    }

    /** Applies elevationState.parentElevation to the drawn overlay and shadow. */
    public void refreshZ() {
        setParentAbsoluteElevation(elevationState.parentElevation);
    }
}
