package unnamed;

import com.belnotia.audiobook.R;

/** Attribute sets of ConstraintLayout state descriptions. */
public final class LayoutAttrs {
    /** StateSet: index 0 is defaultState. */
    public static final int[] attrs = R.styleable.StateSet;

    private LayoutAttrs() {
    }
}
