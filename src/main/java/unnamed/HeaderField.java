package unnamed;

import java.nio.charset.StandardCharsets;

/** One HPACK header: name, value and its table size (32 plus the name and value lengths). */
public final class HeaderField {
    /** Pseudo-header names start with this; they are not indexed, except {@link #excludedName}. */
    public static final I1Il11 prefix = utf8(":");
    public static final I1Il11 excludedName = utf8(":authority");

    public final I1Il11 name;
    public final I1Il11 value;
    public final int size;

    public HeaderField(I1Il11 name, I1Il11 value) {
        this.name = name;
        this.value = value;
        this.size = 32 + name.ll() + value.ll();
    }

    public HeaderField(String name, String value) {
        this(utf8(name), utf8(value));
    }

    private static I1Il11 utf8(String s) {
        return new I1Il11(s.getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public String toString() {
        return new String(name.data, StandardCharsets.UTF_8) + ": " + new String(value.data, StandardCharsets.UTF_8);
    }
}
