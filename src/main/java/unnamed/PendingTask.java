package unnamed;

import androidx.activity.OnBackPressedCallback;

/** A back-press callback that is held while something is open and disposed of when it closes. */
public abstract class PendingTask extends OnBackPressedCallback {
    protected PendingTask() {
        super(true);
    }

    public void dispose() {
        remove();
    }
}
