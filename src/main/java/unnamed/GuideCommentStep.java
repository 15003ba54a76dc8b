/*
 * A two-stage UI step for the comment guide screen, chosen by the step number fixed at
 * construction. The stages chain through the view animator's end action, so the second one runs
 * only after the 200 ms fade completes. Both stages read the activity's binding field and throw if
 * it has not been set yet.
 */
package unnamed;

import com.belnotia.audio.controller.GuideUserCommentActivity;

public final class GuideCommentStep implements Runnable
{
    public final GuideUserCommentActivity activity;
    public final int step;
    
    public GuideCommentStep(final GuideUserCommentActivity activity, int step) {
        this.step = step;
        this.activity = activity;
    }
    
    // Step 0 fades the button in and then schedules step 1, which enables it.
    @Override
    public final void run() {
        final int step = this.step;
        final GuideUserCommentActivity activity = this.activity;
        switch (step) {
            // Any step other than 0 lands here, not only 1, so any nonzero step simply enables the
            // button.
            default: {
                final GuideCommentBinding binding = activity.binding;
                if (binding != null) {
                    binding.btnMaybeLater.setEnabled(true);
                    return;
                }
                RuntimeChecks.throwUninitialized("binding");
                // Throwing null guarantees this branch never falls through to the next case,
                // whatever the call above does.
                throw null;
            }
            case 0: {
                // The flag is set before the animation starts, so it is already true while the
                // fade is still running.
                activity.buttonRevealed = true;
                final GuideCommentBinding binding2 = activity.binding;
                if (binding2 != null) {
                    binding2.btnMaybeLater.animate().alpha(1.0f).setDuration(200L).withEndAction((Runnable)new GuideCommentStep(activity, 1)).start();
                    return;
                }
                RuntimeChecks.throwUninitialized("binding");
                throw null;
            }
        }
    }
}
