package unnamed;

/** Formats a dp value the way Compose's Dp.toString does. */
public final class DpFormatter {
    private DpFormatter() {
    }

    public static String formatDp(float dp) {
        return Float.isNaN(dp) ? "Dp.Unspecified" : dp + ".dp";
    }
}
