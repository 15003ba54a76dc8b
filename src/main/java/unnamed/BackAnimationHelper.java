package unnamed;

import android.view.View;
import com.google.android.material.motion.MaterialBackAnimationHelper;

/**
 * Base of the predictive-back animators (Material MaterialBackAnimationHelper over a plain View).
 */
public class BackAnimationHelper extends MaterialBackAnimationHelper<View> {
    public BackAnimationHelper(View view) {
        super(view);
    }
}
