package unnamed;

/** Hears a scene transition's events (androidx.transition TransitionListenerAdapter): each one is optional. */
public abstract class TransitionListenerBase {
    public void onStart(SceneTransition transition) {
    }

    public void onEnd(SceneTransition transition) {
    }

    public void onCancel(SceneTransition transition) {
    }

    public void onPause() {
    }

    public void onResume() {
    }
}
