package unnamed;

import java.util.ArrayList;

/** A transition of a scene root and the listeners it tells of its events. */
public class SceneTransition {
    public final ArrayList<TransitionListenerBase> listeners = new ArrayList<>();

    public SceneTransition addListener(TransitionListenerBase listener) {
        listeners.add(listener);
        return this;
    }

    public SceneTransition removeListener(TransitionListenerBase listener) {
        listeners.remove(listener);
        return this;
    }
}
