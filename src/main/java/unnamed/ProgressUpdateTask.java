/*
 * Playback progress callback whose target type depends on kind. A non-zero kind treats target as
 * MainTabActivity and sets the tip view's progress ratio. Kind 0 treats it as BiblePlayerFragment
 * and runs the player-screen chain: store position and duration in ReaderState, refresh the bar
 * and time labels, highlight the verse, save chapter progress, add listening time in preferences,
 * apply a pending seek, and maybe open the VIP reminder. The throttles and timers keep their
 * timestamps on the fragment, so they work across repeated calls.
 */
package unnamed;

import android.os.SystemClock;
import android.widget.TextView;

import com.belnotia.audio.controller.MainTabActivity;
import com.belnotia.audio.view.BibleProgressView;
import com.belnotia.audio.view.PlayerTipView;
import com.belnotia.audio.vip.controller.VipPlaceholderActivity;

import java.util.Objects;

public final class ProgressUpdateTask {

    /**
     * 0 means target is the player fragment, and any other value means the main tab activity. A
     * target of the wrong type fails the cast.
     */
    public final int kind;
    public final Object target;

    public ProgressUpdateTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public final void onProgress(long currentPosition, long duration) {
        int localKind = this.kind;
        if (localKind != 0) {
            // Progress of the player tip on the main tab.
            MainTabActivity activity = (MainTabActivity) this.target;
            PlayerTipView tipView = activity.playerTipView;
            if (tipView == null) {
                // throw null ends this path with a NullPointerException in case throwUninit
                // returns. The same pattern guards each view below.
                GuideState.throwUninit("playerTipView");
                throw null;
            }

            // Example: 30000 of 120000 gives 0.25. A zero or negative duration gives 0 instead of
            // dividing.
            float ratio = duration > 0 ? (float) currentPosition / duration : 0f;
            tipView.progressView.setProgress(ratio);
            return;
        }

        // Player screen: progress bar, reading progress, listening time and VIP reminder.
        BiblePlayerFragment fragment = (BiblePlayerFragment) this.target;

        // Shared static state. lastTapTime receives the duration, and lastPlayTime, in
        // milliseconds, is read later by the VIP check.
        ReaderState.lastPlayTime = currentPosition;
        ReaderState.lastTapTime = duration;

        BibleProgressView progressView = fragment.progressView;
        if (progressView == null) {
            GuideState.throwUninit("progressView");
            throw null;
        }

        // The bar and labels are left alone while isHolding is set, so a drag is not overwritten
        // by playback. The verse highlight below still follows the position.
        if (!progressView.isHolding) {
            progressView.setProgress(currentPosition, duration);
            TextView timeCurrentView = fragment.timeCurrentView;
            if (timeCurrentView == null) {
                GuideState.throwUninit("tvTimeCurrent");
                throw null;
            }
            timeCurrentView.setText(TextFormatUtils.formatDuration(currentPosition));
            TextView timeTotalView = fragment.timeTotalView;
            if (timeTotalView == null) {
                GuideState.throwUninit("tvTimeTotal");
                throw null;
            }
            timeTotalView.setText(TextFormatUtils.formatDuration(duration));
        }

        fragment.highlightVerseAt(currentPosition, ReaderTrigger.PLAYBACK_FOLLOW);

        BiblePlayerFragment self = (BiblePlayerFragment) this.target;
        boolean hasTiming = duration > 0L;
        if (hasTiming) {
            long now = SystemClock.elapsedRealtime();
            RequestQueue queue = self.requestQueue;
            long lastSeek = self.lastSeekMs;
            Objects.requireNonNull(queue);

            // Store the chapter's read progress at most every two seconds.
            if (now - lastSeek >= 2000L) {
                BibleJsonParser parser = BibleSelection.jsonParser;
                int bookId = ReaderState.bookId;
                int chapterId = ReaderState.chapterId;

                // Example: 45000 of 90000 ms gives 0.5. Only a ratio above 0 that beats the stored
                // value is written, so this code does not lower a chapter's stored progress.
                double ratio = (double) currentPosition / duration;

                if (!(ratio <= 0.0)) {
                    PrefsStore prefsStore = Providers.defaultFactory;
                    String key = KeyFormat.join(bookId, "chapter_read_progress_", chapterId, "_");
                    double prev = Providers.defaultFactory.getDouble(key);
                    if (ratio > prev) {
                        String updatedKey = KeyFormat.join(bookId, "chapter_read_progress_", chapterId, "_");
                        Providers.defaultFactory.putDouble(updatedKey, ratio);
                    }
                }
                // The throttle timestamp moves on even when nothing was written.
                self.lastSeekMs = now;
            }
        }

        BiblePlayerFragment self2 = (BiblePlayerFragment) this.target;

        // Add the elapsed listening time in whole seconds.
        if (!KeepAwakeHelper.isActive()) {
            // When not active, the pending span since lastTickMs is added in whole seconds and the
            // timer is cleared, so any sub-second remainder is dropped.
            if (self2.lastTickMs > 0L) {
                long now = SystemClock.elapsedRealtime();
                long elapsedSec = (now - self2.lastTickMs) / 1000L;
                if (elapsedSec > 0L) {
                    BibleJsonParser parser = BibleSelection.jsonParser;
                    if (elapsedSec > 0L) {
                        AppFlow.prepareExperiment();
                        PrefsStore prefs = Providers.defaultFactory;
                        AppFlow.prepareExperiment();
                        long existing = Providers.defaultFactory.getLong("total_listen_duration", 0L);
                        Providers.defaultFactory.putLong(existing + elapsedSec, "total_listen_duration");
                    }
                }
                self2.lastTickMs = 0L;
            }
        } else {
            long now = SystemClock.elapsedRealtime();
            // While active, the first call starts the timer and later calls add time only after 5
            // s. Example: a delta of 7400 ms adds 7 s and restarts the timer at now, discarding
            // 400 ms.
            if (self2.lastTickMs == 0L) {
                self2.lastTickMs = now;
            } else {
                long delta = now - self2.lastTickMs;
                if (delta >= 5000L) {
                    BibleJsonParser parser2 = BibleSelection.jsonParser;
                    long elapsedSec = delta / 1000L;
                    if (elapsedSec > 0L) {
                        AppFlow.prepareExperiment();
                        PrefsStore prefs2 = Providers.defaultFactory;
                        AppFlow.prepareExperiment();
                        long existing2 = Providers.defaultFactory.getLong("total_listen_duration", 0L);
                        Providers.defaultFactory.putLong(existing2 + elapsedSec, "total_listen_duration");
                    }
                    self2.lastTickMs = now;
                }
            }
        }
        ((BiblePlayerFragment) this.target).applyPendingSeek();
        BiblePlayerFragment self3 = (BiblePlayerFragment) this.target;
        PrefsStore prefs3 = Providers.defaultFactory;
        boolean isVip = Providers.defaultFactory.getBoolean("is_vip", false);
        boolean isFirstBook = ReaderState.bookId == 1;
        boolean isFirstChapter = ReaderState.chapterId == 1;
        double history = GuideState.getThreshold(ReaderState.history);
        double lastPlayTime = (double) ReaderState.lastPlayTime / 1000.0;
        boolean followAlready = ReaderState.followEnabled;
        // The reminder needs a non-VIP user, book 1 chapter 1, a positive threshold that the
        // position has reached, followEnabled still false, and a resumed fragment. Example:
        // threshold 60 and lastPlayTime 61000 ms give 61.0 ≥ 60.
        if (!isVip && isFirstBook && isFirstChapter
                && history > 0.0 && lastPlayTime >= history
                && !followAlready && self3.isResumed()) {
            // Setting followEnabled before starting the activity makes later ticks fail the check
            // while the flag stays true.
            ReaderState.followEnabled = true;
            KeepAwakeHelper.recordReminderShown();
            int placeholderFlag = VipPlaceholderActivity.INITIAL_FLAG;
            self3.startActivity(ArrayHelpers.buildVipIntent(self3.requireContext(), "reminder", "internal"));
        }
    }
}
