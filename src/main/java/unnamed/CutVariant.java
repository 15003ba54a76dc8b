package unnamed;

import com.google.android.material.shape.CornerTreatment;
import com.google.android.material.shape.CutCornerTreatment;

/** The cut corner family of a shape (Material CutCornerTreatment). */
public final class CutVariant extends ProtoEnums {
    public final CornerTreatment treatment = new CutCornerTreatment();
}
