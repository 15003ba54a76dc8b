package unnamed;

import com.belnotia.audiobook.R;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** One of the five positions of the mood slider, from the lowest mood (0) to the highest (4). */
public final class MoodOption {
    public static final List<MoodOption> ALL = Collections.unmodifiableList(Arrays.asList(
            new MoodOption(R.drawable.ic_mood_0, R.string.mood_0, 0xFF6B7A99),
            new MoodOption(R.drawable.ic_mood_1, R.string.mood_1, 0xFF8C7BB8),
            new MoodOption(R.drawable.ic_mood_2, R.string.mood_2, 0xFFC9A227),
            new MoodOption(R.drawable.ic_mood_3, R.string.mood_3, 0xFFE0873A),
            new MoodOption(R.drawable.ic_mood_4, R.string.mood_4, 0xFFE05A6B)));

    public final int iconRes;
    /** String resource of the label shown above the thumb. */
    public final int label;
    public final int color;

    public MoodOption(int iconRes, int label, int color) {
        this.iconRes = iconRes;
        this.label = label;
        this.color = color;
    }
}
