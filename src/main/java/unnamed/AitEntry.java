/*
 * Holds the control code and joined URL that AitParser builds for one table entry; toString prints
 * them as Ait(controlCode=…,url=…).
 */
package unnamed;

public final class AitEntry
implements MetadataEntry {
    public final int controlCode;
    public final String url;

    public AitEntry(int controlCode, String url) {
        this.controlCode = controlCode;
        this.url = url;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("Ait(controlCode=");
        stringBuilder.append(this.controlCode);
        stringBuilder.append(",url=");
        return StringBuilders.finish(stringBuilder, this.url, ")");
    }
}
