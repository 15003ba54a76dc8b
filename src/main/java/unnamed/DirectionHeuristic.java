package unnamed;

import androidx.core.text.TextDirectionHeuristicCompat;

/**
 * Decides whether a text reads right to left (androidx TextDirectionHeuristicCompat).
 */
public final class DirectionHeuristic {
    public final TextDirectionHeuristicCompat heuristic;

    public DirectionHeuristic(TextDirectionHeuristicCompat heuristic) {
        this.heuristic = heuristic;
    }

    /** Looks at the first count chars of text. */
    public boolean isRtl(CharSequence text, int count) {
        return this.heuristic.isRtl(text, 0, count);
    }
}
