package unnamed;

/**
 * Work posted to a handler or executor; kind picks the work and owner is what it acts on.
 * Recovered from the places that post it (each case enters once its owner is in the build):
 * 7  ExploreBannerView: advances the banner pager to the next page, then scheduleAutoAdvance().
 * 11 GuideUserCommentActivity: starts the screen's entry sequence once, after onResume.
 * 14 MediaPeriodImpl: releases the period's sample queues and extractor on the loader thread.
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
        throw new IllegalStateException("Task2 kind " + kind + " needs " + owner.getClass().getName());
    }
}
