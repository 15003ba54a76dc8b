package unnamed;

import android.graphics.PointF;

import java.util.ArrayList;

/** Lottie's MiscUtils. */
public final class MiscUtil {
    public static final PointF ORIGIN = new PointF();

    /** Adds the partial path extended by the content's name when the key path fully resolves to it at this depth. */
    public static void resolvePath(PathKey keyPath, int depth, ArrayList accumulator, PathKey currentPartialKeyPath,
            DrawingPart content) {
        if (keyPath.fullyResolvesTo(content.getName(), depth)) {
            accumulator.add(currentPartialKeyPath.addKey(content.getName()));
        }
    }
}
