package unnamed;

import kotlin.jvm.functions.Function1;

/** A deferred setup step: a suspend block, called with its continuation. */
public final class SetupHolder {
    public final Function1 invoke;

    public SetupHolder(Function1 invoke) {
        this.invoke = invoke;
    }
}
