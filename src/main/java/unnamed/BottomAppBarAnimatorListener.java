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
                // Type 0 animates the menu view with the bar's current values unless the menu already moves with the FAB alignment.
                if (!(Boolean) LibraryInternals.get(bar, "menuAnimatingWithFabAlignmentMode")) {
                    LibraryInternals.call(bar, "maybeAnimateMenuView", bar.getFabAlignmentMode(), LibraryInternals.get(bar, "fabAttached"));
                    return;
                } else {
                    return;
                }
            }
            case 1: {
                // The release build read an unused BottomAppBar static here.
                return;
            }
            case 2: {
                // The release build read an unused BottomAppBar static here.
                return;
            }
            default: {
                // Any other type forwards the start to the bar's own listener. It also sets the X
                // translation when the dependent view is a FloatingActionButton.
                ((AnimatorListenerAdapter) LibraryInternals.get(bar, "fabAnimationListener")).onAnimationStart(animator);
                FloatingActionButton fab;
                View potentialFabView = (View) LibraryInternals.call(bar, "findDependentView");
                if (potentialFabView instanceof FloatingActionButton) {
                    fab = (FloatingActionButton) potentialFabView;
                } else {
                    fab = null;
                }
                if (fab != null) {
                    fab.setTranslationX((Float) LibraryInternals.call(bar, "getFabTranslationX"));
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
                // The release build read an unused BottomAppBar static here.
                LibraryInternals.set(bar, "modeAnimator", null);
                return;
            }
            case 2: {
                // The release build read an unused BottomAppBar static here.
                // Resetting the flag lets a later type 0 start animate the menu view again.
                LibraryInternals.set(bar, "menuAnimatingWithFabAlignmentMode", false);
                LibraryInternals.set(bar, "menuAnimator", null);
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
