package unnamed;

public abstract class Providers {
    /**
     * volatile, so a replacement factory is seen by all threads without locking.
     */
    public static volatile PrefsStore defaultFactory;

    static {
        defaultFactory = new WindowDecorHelper(23);
    }
}
