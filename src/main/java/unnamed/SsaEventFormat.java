/*
 * Parses a comma-separated Format line into the column positions of start, end, style and text,
 * plus the total field count. matchesFlags reads those same int fields as a packed flag mask and
 * the values it compares.
 */
package unnamed;

import android.text.TextUtils;

public final class SsaEventFormat {
    public int textIndex;
    public int styleIndex;
    public int fieldCount;
    public int endIndex;
    public int startIndex;

    public static SsaEventFormat parseFormat(String formatLine) {
        // The line must begin with Format:, otherwise checkState fails.
        ResultChecks.checkState(formatLine.startsWith("Format:"));
        String[] values = TextUtils.split(formatLine.substring("Format:".length()), ",");
        int startIndex = -1;
        int endIndex = -1;
        int textIndex = -1;
        int styleIndex = -1;
        // If a name appears twice, its last position wins, and unknown names are ignored. For
        // example, if the normalized names come out as layer, start, end, style, text, the result
        // is start 1, end 2, style 3, text 4 and fieldCount 5.
        for (int i = 0; i < values.length; i++) {
            String value = ColorStandards.normalizeKey(values[i].trim());
            switch (value) {
                case "text":
                    textIndex = i;
                    break;
                case "start":
                    startIndex = i;
                    break;
                case "end":
                    endIndex = i;
                    break;
                case "style":
                    styleIndex = i;
                    break;
            }
        }
        // Start, end and text are required, so a missing one yields null. Style is optional and
        // stays -1 when absent.
        return startIndex == -1 || endIndex == -1 || textIndex == -1 ? null :
                new SsaEventFormat(startIndex, endIndex, styleIndex, textIndex, values.length);
    }

    public SsaEventFormat() {}
    private SsaEventFormat(int startIndex, int endIndex, int styleIndex, int textIndex, int fieldCount) { this.startIndex = startIndex; this.endIndex = endIndex; this.styleIndex = styleIndex; this.textIndex = textIndex; this.fieldCount = fieldCount; }
    // Each 4-bit group of startIndex lists the comparison results (1 greater, 2 equal, 4 less) accepted for one pair of values.
    public boolean matchesFlags() { return !((startIndex & 7) != 0 && (startIndex & (textIndex > endIndex ? 1 : textIndex == endIndex ? 2 : 4)) == 0) && !((startIndex & 0x70) != 0 && (startIndex & ((textIndex > styleIndex ? 1 : textIndex == styleIndex ? 2 : 4) << 4)) == 0) && !((startIndex & 0x700) != 0 && (startIndex & ((fieldCount > endIndex ? 1 : fieldCount == endIndex ? 2 : 4) << 8)) == 0) && !((startIndex & 0x7000) != 0 && (startIndex & ((fieldCount > styleIndex ? 1 : fieldCount == styleIndex ? 2 : 4) << 12)) == 0); }
}
