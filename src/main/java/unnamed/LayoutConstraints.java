package unnamed;

import androidx.constraintlayout.widget.ConstraintSet;

/** ConstraintLayout constraints of a layout resource, loaded with load(context, layoutId). */
public class LayoutConstraints extends ConstraintSet {
}
