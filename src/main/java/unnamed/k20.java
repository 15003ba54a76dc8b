package unnamed;

import android.graphics.Typeface;

/** The outcome of a font request: the typeface l, and I the result code (0 is success, else the fail reason). */
public final class k20 {
    public final Typeface l;
    public final int I;

    public k20(Typeface typeface, int result) {
        this.l = typeface;
        this.I = result;
    }
}
