package unnamed;

import android.net.Uri;
import android.view.InputEvent;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The coroutine body of UriRouter.routeUriEvent (kind 6): registers the uri, with the input event
 * that led to it, as an ad measurement source.
 */
public final class UriEventTask implements Function2<Object, Object, Object> {
    public final UriRouter router;
    public final Uri uri;
    public final InputEvent inputEvent;
    public final int kind;

    public UriEventTask(UriRouter router, Uri uri, InputEvent inputEvent, Continuation completion, int kind) {
        this.router = router;
        this.uri = uri;
        this.inputEvent = inputEvent;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return router.repository.manager.registerSource(uri, inputEvent, (Continuation) continuation);
    }
}
