package unnamed;

import android.graphics.RectF;

/** A size (e.g. a corner size) worked out from the bounds it applies to. */
public interface SizeProvider {
    float getSize(RectF bounds);
}
