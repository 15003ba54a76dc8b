package unnamed;

/** A WorkManager preference row: a key and its long value (null when unset). */
public class uc1 {
    public final String key;
    public final Long value;

    public uc1(String key, Long value) {
        this.key = key;
        this.value = value;
    }
}
