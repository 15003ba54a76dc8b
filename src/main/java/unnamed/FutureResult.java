package unnamed;

import com.google.common.util.concurrent.AbstractFuture;

/** A ListenableFuture completed from outside with a value or a failure. */
public class FutureResult<V> extends AbstractFuture<V> {
    @Override
    public boolean set(V value) {
        return super.set(value);
    }

    @Override
    public boolean setException(Throwable failure) {
        return super.setException(failure);
    }
}
