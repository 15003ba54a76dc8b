package unnamed;

/**
 * Wraps the byte source BitmapFactory reads; a read failure is kept in {@link #exception}
 * instead of being thrown through BitmapFactory, and the decoder rethrows it afterwards.
 */
public final class CatchingSource {
    /** The wrapped source (ByteSource, slice 07). */
    public final Object delegate;
    public Exception exception;

    public CatchingSource(Object delegate) {
        this.delegate = delegate;
    }
}
