package unnamed;

import androidx.lifecycle.LifecycleOwner;

/** A task run once by {@link #execute}; scopeOf gives a lifecycle owner's scope. */
public abstract class Delayer {
    public abstract void execute();

    public static LifecycleScope scopeOf(LifecycleOwner owner) {
        return LifecycleScope.of(owner);
    }
}
