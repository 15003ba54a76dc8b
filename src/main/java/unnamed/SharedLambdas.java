package unnamed;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.ThreadContextElement;

/** Lambdas shared by several callers: the image node setters of RenderContent and a context fold. */
public final class SharedLambdas {
    private SharedLambdas() {
    }

    public static final Function2<EmittableImage, OverlayState, Unit> UPDATE_STATE = (node, provider) -> {
        node.provider = provider;
        return Unit.INSTANCE;
    };

    public static final Function2<EmittableImage, DrawConfig, Unit> UPDATE_CONFIG = (node, modifier) -> {
        node.modifier = modifier;
        return Unit.INSTANCE;
    };

    public static final Function2<EmittableImage, IntValue, Unit> UPDATE_DURATION = (node, scale) -> {
        node.contentScale = scale.value;
        return Unit.INSTANCE;
    };

    public static final Function2<EmittableImage, Object, Unit> UPDATE_EXTRA = (node, colorFilter) -> {
        node.colorFilter = colorFilter;
        return Unit.INSTANCE;
    };

    /** Folds a coroutine context to its first thread-context element (null when it has none). */
    public static final Function2<ThreadContextElement<?>, CoroutineContext.Element, ThreadContextElement<?>> CONTEXT_FOLD =
            (found, element) -> found != null ? found
                    : element instanceof ThreadContextElement ? (ThreadContextElement<?>) element : null;
}
