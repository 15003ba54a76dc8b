/*
 * ResultHolder subclass that holds one final DelegateTarget reference, set at construction.
 */
package unnamed;

public final class ResultWrapper extends ResultHolder {
    public final DelegateTarget delegate;

    public ResultWrapper(DelegateTarget delegate) {
        this.delegate = delegate;
    }
}
