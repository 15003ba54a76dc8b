/*
 * Pre-draw listener that stops a view from drawing while a hold condition is true, then removes
 * itself so it does not fire again. Type 0 also posts a pending action to the splash helper's
 * content view once the hold ends. Any other type requires the holder to be an
 * ExtendedPreDrawState.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

public final class ViewPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final int type;
    public final PreDrawState holder;
    public final View targetView;

    public ViewPreDrawListener(PreDrawState holder, View targetView, int type) {
        this.type = type;
        this.holder = holder;
        this.targetView = targetView;
    }

    @Override
    public final boolean onPreDraw() {
        switch (type) {
            case 0:
                HoldCondition receiver = (HoldCondition) holder.condition;
                // Returning false cancels the draw for this frame, so the view stays undrawn until
                // shouldHold returns false.
                if (receiver.shouldHold()) return false;
                targetView.getViewTreeObserver().removeOnPreDrawListener(this);
                ProgressSet set = (ProgressSet) holder.progressSet;
                if (set != null) {
                    IllegalStateThrower thrower = (IllegalStateThrower) holder.pendingThrower;
                    if (thrower != null) {
                        // The field is cleared before posting, so a later pass cannot post the
                        // same action again.
                        holder.pendingThrower = null;
                        SplashHelper helper = (SplashHelper) set.owner;
                        View contentView = helper.getContentView();
                        Runnable runnable = new PostedAction(set, 27, thrower);
                        // postOnAnimation runs the action on the next animation frame.
                        contentView.postOnAnimation(runnable);
                    }
                }
                return true;
            default:
                ExtendedPreDrawState extendedHolder = (ExtendedPreDrawState) holder;
                HoldCondition holdCondition = (HoldCondition) extendedHolder.condition;
                if (holdCondition.shouldHold()) return false;
                targetView.getViewTreeObserver().removeOnPreDrawListener(this);
                return true;
        }
    }
}
