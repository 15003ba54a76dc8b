package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

/** A named dispatcher handed to the stores. */
public final class Encoder extends Dispatcher {
    public Encoder(CoroutineDispatcher delegate, String name) {
        super(delegate, name);
    }
}
