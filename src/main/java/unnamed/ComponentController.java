package unnamed;

import android.content.Context;

import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

/** A component built from its context, instance key, a provided and a deferred dependency and an executor. */
public final class ComponentController {
    public final Context context;
    public final String instanceKey;
    public final Provider provided;
    public final Deferred deferred;
    public final java.util.concurrent.Executor executor;

    public ComponentController(Context context, String instanceKey, Provider provided, Deferred deferred, java.util.concurrent.Executor executor) {
        this.context = context;
        this.instanceKey = instanceKey;
        this.provided = provided;
        this.deferred = deferred;
        this.executor = executor;
    }
}
