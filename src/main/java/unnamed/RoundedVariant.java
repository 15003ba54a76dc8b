package unnamed;

import com.google.android.material.shape.CornerTreatment;
import com.google.android.material.shape.RoundedCornerTreatment;

/** The rounded corner family of a shape (Material RoundedCornerTreatment). */
public final class RoundedVariant extends ProtoEnums {
    public final CornerTreatment treatment = new RoundedCornerTreatment();
}
