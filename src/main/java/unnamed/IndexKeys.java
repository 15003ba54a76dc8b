package unnamed;

/** Bundle keys for a run of field numbers: each number in base 36 (media3's key form). */
public final class IndexKeys {
    private IndexKeys() {
    }

    public static String[] of(int... fields) {
        String[] keys = new String[fields.length];
        for (int i = 0; i < fields.length; i++) {
            keys[i] = IntKeys.of(fields[i]);
        }
        return keys;
    }
}
