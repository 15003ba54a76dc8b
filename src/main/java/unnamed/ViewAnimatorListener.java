package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.belnotia.audio.view.DailyTipView;

/**
 * Animator end actions by kind. 5: the daily tip's slide-up hint replays until it has run
 * TIP_RUNS times, then the overlay hides; a cancelled run (the overlay was tapped) does neither.
 */
public final class ViewAnimatorListener extends AnimatorListenerAdapter {
    static final int TIP_RUNS = 3;

    public final int kind;
    public final Object target;
    private boolean cancelled;

    public ViewAnimatorListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        cancelled = true;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (kind != 5) {
            throw new IllegalStateException("ViewAnimatorListener kind " + kind + " has no caller yet");
        }
        DailyTipView tip = (DailyTipView) target;
        if (cancelled || tip.slideAnimator != animation) return;
        tip.dismissCount++;
        if (tip.dismissCount < TIP_RUNS) {
            tip.showTip();
        } else {
            tip.slideAnimator = null;
            tip.setVisibility(View.GONE);
        }
    }
}
