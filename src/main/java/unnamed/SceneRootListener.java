/*
 * Keeps layout suppressed on the scene root while a transition runs: resuming suppresses it, while
 * pausing, cancelling or ending releases it.
 */
package unnamed;

import android.view.ViewGroup;

public final class SceneRootListener extends TransitionListenerBase {
    public boolean canceled = false;
    public final ViewGroup sceneRoot;

    public SceneRootListener(ViewGroup viewGroup) {
        this.sceneRoot = viewGroup;
    }

    @Override
    public final void onPause() {
        GeneralUtils.suppressLayoutCompat(this.sceneRoot, false);
    }

    @Override
    public final void onCancel(SceneTransition transition) {
        GeneralUtils.suppressLayoutCompat(this.sceneRoot, false);
        this.canceled = true;
    }

    @Override
    public final void onEnd(SceneTransition transition) {
        // After a cancel the suppression was already released in onCancel, so ending only detaches
        // this listener from the transition.
        if (!this.canceled) {
            GeneralUtils.suppressLayoutCompat(this.sceneRoot, false);
        }
        transition.removeListener(this);
    }

    @Override
    public final void onResume() {
        GeneralUtils.suppressLayoutCompat(this.sceneRoot, true);
    }
}
