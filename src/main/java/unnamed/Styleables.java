package unnamed;

import com.belnotia.audiobook.R;

/** Styleable attribute arrays read outside their own library. */
public final class Styleables {
    /** MotionScene &lt;Transition&gt; attributes. */
    public static final int[] transitionAttrs = R.styleable.Transition;
    /** AppCompat action bar attributes. */
    public static final int[] ActionBar = R.styleable.ActionBar;

    private Styleables() {
    }
}
