package unnamed;

import androidx.customview.widget.ViewDragHelper;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * R8-merged: the drag callback base (a ViewDragHelper.Callback) together with static helpers;
 * so far the scope factory of the session stores.
 */
public abstract class ColorStandards extends ViewDragHelper.Callback {
    /** A scope over the context, with a Job of its own when the context has none. */
    public static CoroutineScopeHolder create(CoroutineContext context) {
        return new LifecycleScope(CoroutineScopeKt.CoroutineScope(context).getCoroutineContext());
    }
}
