package unnamed;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/** CoordinatorLayout child layout params a behavior is attached to. */
public class BehaviorParams extends CoordinatorLayout.LayoutParams {
    public BehaviorParams(int width, int height) {
        super(width, height);
    }
}
