package unnamed;

import java.util.ArrayList;

/**
 * RecyclerView's default item animator with its running add and remove lists and its
 * finished-when-done check opened to the listeners that fade items in and out.
 */
public class FadeItemAnimator extends DefaultListItemAnimator {
    public final ArrayList removeAnimations = (ArrayList) LibraryInternals.get(this, "mRemoveAnimations");
    public final ArrayList addAnimations = (ArrayList) LibraryInternals.get(this, "mAddAnimations");

    /** Tells the view when no animation is running any more. */
    public void dispatchFinishedWhenDone() {
        if (!isRunning()) {
            dispatchAnimationsFinished();
        }
    }
}
