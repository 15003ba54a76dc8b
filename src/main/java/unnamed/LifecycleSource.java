package unnamed;

import androidx.lifecycle.LifecycleOwner;

/** The lifecycle owner an app-lifecycle listener is told about (for the process: ProcessLifecycleOwner). */
public final class LifecycleSource {
    public final LifecycleOwner owner;

    public LifecycleSource(LifecycleOwner owner) {
        this.owner = owner;
    }
}
