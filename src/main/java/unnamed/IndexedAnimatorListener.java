package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * Animator end actions picked by kind. 12: show the view once the reset animation has ended.
 */
public final class IndexedAnimatorListener extends AnimatorListenerAdapter {
    public final int kind;
    public final View view;

    public IndexedAnimatorListener(int kind, View view) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        switch (this.kind) {
            case 12:
                if (this.view != null) {
                    this.view.setVisibility(View.VISIBLE);
                }
                break;
            default:
                break;
        }
    }
}
