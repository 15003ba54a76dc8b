package unnamed;

import java.util.Arrays;
import java.util.List;

/** Verse highlight colour ids, in the order the popup menu shows its colour dots. */
public final class HighlightPalette {
    public static final List<String> colorIds = Arrays.asList("yellow", "red", "blue", "green");

    private HighlightPalette() {
    }
}
