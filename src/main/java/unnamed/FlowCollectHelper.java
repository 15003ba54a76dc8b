package unnamed;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.ColorStateList;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import java.util.Arrays;

/**
 * Static helpers merged into one class: ContextCompat/ActivityCompat calls, a sorted-array
 * search, the coroutine parallelism check and a widget-tree box.
 */
public final class FlowCollectHelper {
    private FlowCollectHelper() {
    }

    public static ColorStateList getColorStateList(Context context, int id) {
        return ContextCompat.getColorStateList(context, id);
    }

    /** Index of value in the sorted array, or -(insertion point) - 1 when absent. */
    public static int binarySearch(int[] sorted, int value) {
        return Arrays.binarySearch(sorted, value);
    }

    /** flags are ContextCompat.RECEIVER_EXPORTED / RECEIVER_NOT_EXPORTED. */
    public static Intent registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter, int flags) {
        return ContextCompat.registerReceiver(context, receiver, filter, flags);
    }

    public static int checkSelfPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }

    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }

    /**
     * The box composable of the widget tree (as LifecycleScope.block): a container with modifier
     * config whose children align by horizontal (0 start, 1 center, 2 end), holding the nodes that
     * content's body emits when run with composer and changed.
     */
    public static EmittableGroup render(DrawConfig config, int horizontal, StyleSpec content, m9 composer, int changed) {
        return WidgetTree.INSTANCE.container(new EmittableGroup(config, new Alignment(horizontal, 0)), () -> {
            content.invoke(null, composer, changed);
            return kotlin.Unit.INSTANCE;
        });
    }

    /** A dispatcher's parallelism limit must be at least 1. */
    public static void checkParallelism(int parallelism) {
        if (parallelism < 1) {
            throw new IllegalArgumentException("Expected positive parallelism level, but got " + parallelism);
        }
    }

    /**
     * The catch operators' collect (Flow.kt catchImpl, continued by CoroutineContinuation): the
     * upstream failure, or null when upstream completes.
     */
    public static Object run(Flow<Object> upstream, FlowCollector<Object> collector, kotlin.coroutines.Continuation<? super Throwable> cont) {
        return FlowKt.catchImpl(upstream, collector, cont);
    }
}
