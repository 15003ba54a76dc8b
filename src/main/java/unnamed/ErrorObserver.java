/*
 * Observer built on ObserverBase whose rethrow hook has an empty body, so throwables passed to it
 * go no further.
 */
package unnamed;

public final class ErrorObserver extends ObserverBase implements Rethrowable {
    public ErrorObserver(ObserverHost observerHost) {
        super(observerHost);
    }

    @Override // unnamed.Rethrowable
    public final void rethrow(Throwable th) {
    }
}
