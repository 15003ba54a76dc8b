/*
 * Static accessor returning the LifecycleScope that LifecycleScope.of gives for an owner.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

/** Lifecycle scope accessor. */
public final class rg {
    private rg() {
    }

    public static LifecycleScope l11(LifecycleOwner owner) {
        return LifecycleScope.of(owner);
    }
}
