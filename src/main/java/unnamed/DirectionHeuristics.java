package unnamed;

import androidx.core.text.TextDirectionHeuristicsCompat;

/**
 * The heuristics BidiFormatter uses; DEFAULT is first-strong with a left-to-right fallback.
 */
public final class DirectionHeuristics {
    public static final DirectionHeuristic LTR = new DirectionHeuristic(TextDirectionHeuristicsCompat.LTR);
    public static final DirectionHeuristic RTL = new DirectionHeuristic(TextDirectionHeuristicsCompat.RTL);
    public static final DirectionHeuristic DEFAULT = new DirectionHeuristic(TextDirectionHeuristicsCompat.FIRSTSTRONG_LTR);

    private DirectionHeuristics() {
    }
}
