package unnamed;

import android.util.SparseArray;

/**
 * The scene a transition belongs to (MotionScene): the constraint sets loaded for its layouts by
 * id, and the defaults its transitions start from (defaultId: the duration in ms; sharedFlags).
 */
public class TransitionScene {
    public final SparseArray<LayoutConstraints> layouts = new SparseArray<>();
    public int defaultId = 400;
    public int sharedFlags;
}
