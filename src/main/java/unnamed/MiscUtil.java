package unnamed;

import android.graphics.PointF;

/** Lottie's MiscUtils. Still to come: resolvePath (key paths, slice 13). */
public final class MiscUtil {
    public static final PointF ORIGIN = new PointF();
}
