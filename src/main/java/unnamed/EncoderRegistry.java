package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;

/** The default dispatcher, as a dispatcher and as a context. */
public final class EncoderRegistry {
    public static final Encoder DEFAULT = new Encoder(Dispatchers.getDefault(), "Dispatchers.Default");
    public static final CoroutineContext CONTEXT = DEFAULT;

    private EncoderRegistry() {
    }
}
