package unnamed;

/** The bundle key of one field number: the number in base 36 (media3's key form). */
public final class IntKeys {
    private IntKeys() {
    }

    public static String of(int field) {
        return Util.intToStringMaxRadix(field);
    }
}
