/*
 * Wraps another activity result launcher and forwards launching, unregistering and contract lookup
 * to it unchanged, so callers hold this type while the registered launcher does the work.
 */
package unnamed;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.core.app.ActivityOptionsCompat;

/**
 * Launcher of a registered activity result contract (androidx ActivityResultLauncher); launch(input)
 * starts it.
 */
public final class ResultLauncher extends ActivityResultLauncher<Object> {
    /**
     * Every call goes straight to this launcher; the wrapper keeps no state of its own.
     */
    public final ActivityResultLauncher<Object> delegate;

    public ResultLauncher(ActivityResultLauncher<Object> delegate) {
        this.delegate = delegate;
    }

    @Override
    public void launch(Object input, ActivityOptionsCompat options) {
        this.delegate.launch(input, options);
    }

    @Override
    public void unregister() {
        this.delegate.unregister();
    }

    @Override
    public ActivityResultContract<Object, ?> getContract() {
        return this.delegate.getContract();
    }
}
