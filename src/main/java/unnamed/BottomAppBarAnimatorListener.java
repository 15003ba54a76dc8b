package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * One listener class serves several animations, and type selects the behaviour in both the start
 * and end callbacks. Types 1 and 2 clear bar fields when their animation ends.
 */
public final class BottomAppBarAnimatorListener extends AnimatorListenerAdapter {
    public final int type;
    public final BottomAppBar bar;

    public BottomAppBarAnimatorListener(BottomAppBar bounceState, int type) {
        super();
        this.type = type;
        bar = bounceState;
    }


    @Override
    public final void onAnimationStart(Animator animator) {
        int type = this.type;
        BottomAppBar bar = this.bar;
        switch (type) {
            case 0: {
                // Type 0 calls llII with the bar's current values only while I1ll_2 is false.
                if (!bar.I1ll_2) {
                    bar.llII(bar.Il1I, bar.I1lI);
                    return;
                } else {
                    return;
                }
            }
            case 1: {
                int i = BottomAppBar.I111;
                return;
            }
            case 2: {
                int i = BottomAppBar.I111;
                return;
            }
            default: {
                // Any other type forwards the start to the bar's own listener. It also sets the X
                // translation when the view from llll is a FloatingActionButton.
                bar.I11l.onAnimationStart(animator);
                FloatingActionButton fab;
                View potentialFabView = bar.llll();
                if (potentialFabView instanceof FloatingActionButton) {
                    fab = (FloatingActionButton) potentialFabView;
                } else {
                    fab = null;
                }
                if (fab != null) {
                    fab.setTranslationX(BottomAppBar.III(bar));
                    return;
                } else {
                    return;
                }
            }
        }
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        int type = this.type;
        BottomAppBar bar = this.bar;
        switch (type) {
            case 1: {
                int i = BottomAppBar.I111;
                bar.IlI1 = null;
                return;
            }
            case 2: {
                int i = BottomAppBar.I111;
                // Resetting I1ll_2 lets a later type 0 start call llII again.
                bar.I1ll_2 = false;
                bar.Il1l = null;
                return;
            }
            default: {
                // Type 0 and any unlisted type fall back to the adapter's default end handling.
                super.onAnimationEnd(animator);
                return;
            }
        }
    }
}
