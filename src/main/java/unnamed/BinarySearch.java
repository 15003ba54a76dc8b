/*
 * Static pass-throughs to CommonUtilsKt. createSharedState forwards its arguments to
 * CommonUtilsKt.launch and returns the Job it gives back. checkParamCount forwards the count, name
 * and parameter list unchanged.
 */
package unnamed;

import java.util.List;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/** Aliases of CommonUtilsKt helpers. */
public final class BinarySearch {
    public static Job createSharedState(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        return CommonUtilsKt.launch(scope, context, start, block, mask);
    }

    public static void checkParamCount(int count, String name, List params) {
        CommonUtilsKt.checkParamCount(count, name, params);
    }
}
