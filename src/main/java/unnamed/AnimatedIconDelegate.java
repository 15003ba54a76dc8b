package unnamed;

import android.view.View;

/** End icon that is faded (alpha) and scaled by AnimationUpdateListeners. */
public class AnimatedIconDelegate extends IconDelegate {
    public AnimatedIconDelegate(View iconView) {
        super(iconView);
    }
}
