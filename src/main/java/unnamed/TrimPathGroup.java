/*
 * Applies each trim path of a shape to a path in turn and skips the hidden ones.
 */
package unnamed;

import android.graphics.Path;

import com.airbnb.lottie.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/** The trim paths a shape applies, last added first (Lottie CompoundTrimPathContent). */
public class TrimPathGroup {
    public final List<TrimPathItem> items = new ArrayList<>();

    public void apply(Path path) {
        // Walks the list from its end, so the trim added last is applied first.
        for (int i = items.size() - 1; i >= 0; i--) {
            TrimPathItem trim = items.get(i);
            if (trim.hidden) {
                continue;
            }
            // Start and end are percents turned into fractions (50 becomes 0.5), and the offset in
            // degrees is turned into turns (90 becomes 0.25).
            Utils.applyTrimPathIfNeeded(path,
                    ((Number) trim.start.getValue()).floatValue() / 100f,
                    ((Number) trim.end.getValue()).floatValue() / 100f,
                    ((Number) trim.offset.getValue()).floatValue() / 360f);
        }
    }
}
