package unnamed;

import java.util.Arrays;
import java.util.HashMap;

/** A widget that works on a set of other widgets (constraintlayout-core HelperWidget). */
public abstract class ConstraintHelper extends ConstraintWidget {
    public ConstraintWidget[] mWidgets = new ConstraintWidget[4];
    public int widgetsCount;

    public void add(ConstraintWidget widget) {
        if (widget == this || widget == null) {
            return;
        }
        if (widgetsCount + 1 > mWidgets.length) {
            mWidgets = Arrays.copyOf(mWidgets, mWidgets.length * 2);
        }
        mWidgets[widgetsCount++] = widget;
    }

    /** Takes the source's widgets through the map from source widgets to their copies. */
    @Override
    public void copyFrom(ConstraintWidget source, HashMap map) {
        super.copyFrom(source, map);
        ConstraintHelper helper = (ConstraintHelper) source;
        widgetsCount = 0;
        for (int i = 0; i < helper.widgetsCount; i++) {
            add((ConstraintWidget) map.get(helper.mWidgets[i]));
        }
    }

    public abstract void addToSolver(Measurer measurer);
}
