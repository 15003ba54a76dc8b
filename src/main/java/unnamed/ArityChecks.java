package unnamed;

import kotlin.jvm.internal.TypeIntrinsics;

/** Checks made before a function object is called with a given number of arguments. */
public final class ArityChecks {
    private ArityChecks() {
    }

    /** Throws ClassCastException unless function is null or a function taking arity arguments. */
    public static Object checkArity(int arity, Object function) {
        return TypeIntrinsics.beforeCheckcastToFunctionOfArity(function, arity);
    }
}
