/*
 * Turns routing requests on a UriSource into FutureResult values. routeDefault, routeUri and
 * routeUriEvent each start an asynchronous job on the DispatcherHolder.DEFAULT dispatcher, passing
 * this router to the job, and wrap it as a future.
 */
package unnamed;

import android.net.Uri;
import android.view.InputEvent;

public final class UriRouter {
    public final UriSource repository;

    public UriRouter(UriSource uriSource) {
        this.repository = uriSource;
    }

    public FutureResult routeDefault() {
        return CommonUtilsKt.toFuture(CommonUtilsKt.async(ColorStandards.create(DispatcherHolder.DEFAULT), new InitialLoadSuspend(this, null, 10)));
    }

    public FutureResult routeSource(SourceRoute request) {
        throw null;
    }

    public FutureResult routeTrigger(TriggerRoute request) {
        throw null;
    }

    public FutureResult removeRoutes(RouteRemoval request) {
        throw null;
    }

    public FutureResult routeUri(Uri uri) {
        // A null uri is rejected here, before any job is started.
        uri.getClass();
        return CommonUtilsKt.toFuture(CommonUtilsKt.async(ColorStandards.create(DispatcherHolder.DEFAULT), new GlanceActionRunner(this, uri, null, 10)));
    }

    public FutureResult routeUriEvent(Uri uri, InputEvent inputEvent) {
        uri.getClass();
        // Only uri is null-checked; inputEvent is handed to the job as given.
        return CommonUtilsKt.toFuture(CommonUtilsKt.async(ColorStandards.create(DispatcherHolder.DEFAULT), new UriEventTask(this, uri, inputEvent, null, 6)));
    }

    public FutureResult registerRoute(RouteRegistration request) {
        throw null;
    }
}
