package unnamed;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

/** A Paint made with flags and, when mode is not 0, a PorterDuff mode by ordinal (Lottie LPaint). */
public class LayerPaint extends Paint {
    public LayerPaint(int flags, int mode) {
        super(flags);
        if (mode != 0) {
            setXfermode(new PorterDuffXfermode(PorterDuff.Mode.values()[mode]));
        }
    }
}
