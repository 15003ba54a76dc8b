package unnamed;

public abstract class Providers {
    /** Kind of the app's default key-value store (a WindowDecorHelper PrefsStore). */
    public static final int DEFAULT = 23;

    /**
     * volatile, so a replacement factory is seen by all threads without locking.
     */
    public static volatile PrefsStore defaultFactory;

    static {
        defaultFactory = new WindowDecorHelper(DEFAULT);
    }
}
