package unnamed;

import androidx.fragment.app.Fragment;

/**
 * A change queued for a fragment's view (androidx.fragment SpecialEffectsController.Operation):
 * the state the view ends in, unboxed as in StringUtils2.applyState (1 removed, 2 visible, 3 gone,
 * 4 invisible).
 */
public class PendingOperation {
    public final int finalState;
    public final Fragment target;

    public PendingOperation(int finalState, Fragment target) {
        this.finalState = finalState;
        this.target = target;
    }
}
