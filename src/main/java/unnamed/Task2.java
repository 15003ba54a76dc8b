package unnamed;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;
import com.belnotia.audio.controller.GuideUserCommentActivity;
import com.belnotia.audio.view.ExploreBannerView;

/**
 * Work posted to a handler or executor; kind picks the work and owner is what it acts on.
 * Recovered from the places that post it:
 * 7  ExploreBannerView: advances the banner pager to the next page, then scheduleAutoAdvance().
 * 11 GuideUserCommentActivity: starts the screen's entry sequence once, after onResume: the bar
 *    fills from the saved progress to 100 (label and 258dp-wide fill as the restore path sets them),
 *    each checklist row fades and slides in as the bar passes its share, and at 100 the finish
 *    button's delayed step is posted after 650 ms, as the restore path posts it.
 * 14 MediaPeriodImpl: releases the period's sample queues on the loader thread (its extractor
 *    adapter has no release member, so nothing more is freed).
 */
public final class Task2 implements Runnable {
    public final int kind;
    public final Object owner;

    public Task2(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void run() {
        if (kind == 7) {
            ExploreBannerView banner = (ExploreBannerView) owner;
            androidx.viewpager2.widget.ViewPager2 pager = (androidx.viewpager2.widget.ViewPager2) banner.binding.secondary;
            pager.setCurrentItem(pager.getCurrentItem() + 1, true);
            banner.scheduleAutoAdvance();
            return;
        }
        if (kind == 14) {
            for (SampleStream queue : ((MediaPeriodImpl) owner).sampleQueues) {
                queue.reset();
            }
            return;
        }
        if (kind == 11) {
            startEntrySequence((GuideUserCommentActivity) owner);
            return;
        }
        throw new IllegalStateException("Task2 kind " + kind + " has no caller");
    }

    private static void startEntrySequence(GuideUserCommentActivity activity) {
        // Once running, the sequence is no longer pending, so a pause does not start it again.
        activity.resumeRunnable = null;
        GuideCommentBinding binding = activity.binding;
        float density = activity.getResources().getDisplayMetrics().density;
        ValueAnimator fill = ValueAnimator.ofInt(activity.progress, 100);
        fill.setDuration(30L * (100 - activity.progress));
        fill.addUpdateListener(animation -> {
            int progress = (Integer) animation.getAnimatedValue();
            activity.progress = progress;
            binding.percentLabel.setText(progress + "%");
            ViewGroup.LayoutParams params = binding.progressFill.getLayoutParams();
            params.width = (int) (density * 258.0f * progress / 100.0f);
            binding.progressFill.setLayoutParams(params);
            int rows = binding.checklist.getChildCount();
            while (activity.shownItems < rows && progress * rows >= (activity.shownItems + 1) * 100) {
                View row = binding.checklist.getChildAt(activity.shownItems++);
                row.animate().alpha(1.0f).translationY(0.0f).setDuration(300L).start();
            }
            if (progress >= 100 && !activity.buttonRevealed && activity.delayedRunnable == null) {
                activity.delayedRunnable = new GuideCommentStep(activity, 0);
                activity.mainHandler.postDelayed(activity.delayedRunnable, 650L);
            }
        });
        fill.start();
    }
}
