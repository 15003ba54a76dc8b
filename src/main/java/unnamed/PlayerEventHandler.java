/*
 * Single-argument callbacks for BiblePlayerFragment's player and reader controls, picked by mode.
 * They cover a seek request gated by VIP status and the free preview, a Bible version change, two
 * handlers for the navPending flag and the more-menu toggle, a font size change, a seek-bar
 * preview while dragging, and a committed seek that turns auto scrolling back on later. The modes
 * share state through ReaderState, the position and duration in KeepAwakeHelper, and the
 * fragment's views and mainHandler.
 */
package unnamed;

import android.os.Handler;
import android.widget.TextView;

public final class PlayerEventHandler implements IntCallback {
    public final int mode;
    public final BiblePlayerFragment fragment;

    public PlayerEventHandler(BiblePlayerFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int mode = this.mode;
        BiblePlayerFragment fragment = this.fragment;
        switch (mode) {
            case 0: {
                // obj is the requested playback position in milliseconds.
                long requested = (Long) obj;
                long duration = KeepAwakeHelper.durationMs;
                // With no known duration (0 or less), the request is ignored and nothing changes.
                if (duration > 0L) {
                    boolean vip = Providers.defaultFactory.getBoolean("is_vip", false);
                    double previewLimit = GuideState.freePreviewSeconds(ReaderState.history);
                    // verseCount is at least 1, so the verseCount > 0 test below always holds.
                    int verseCount = Math.max(ReaderState.history.size(), 1);
                    // The position is turned into seconds to compare with previewLimit; for
                    // example, 45000 ms becomes 45.0.
                    double seconds = requested / 1000.0;
                    boolean vipNow = Providers.defaultFactory.getBoolean("is_vip", false);
                    int bookId = ReaderState.bookId;
                    int chapterId = ReaderState.chapterId;
                    // Taken together with the condition below, this allows any seek for a VIP
                    // user. A non-VIP user may seek only in book 1, chapter 1, and only to a point
                    // before previewLimit, so 45.0 s passes only if previewLimit is above 45.
                    boolean canSeek = vipNow || bookId == 1 && chapterId == 1;
                    int currentBook = ReaderState.bookId;
                    int currentChapter = ReaderState.chapterId;
                    // Without VIP, seeking is limited to the free preview of book 1, chapter 1
                    if (verseCount > 0 && canSeek
                            && (vip || currentBook == 1 && currentChapter == 1 && seconds < previewLimit)) {
                        // The position is clamped into 0..duration, so -200 becomes 0 and any
                        // request past the end becomes the duration.
                        long clamped = ColorUtil.clamp(requested, 0L, duration);
                        KeepAwakeHelper.updatePosition(clamped);
                        TextView timeCurrentView = fragment.timeCurrentView;
                        if (timeCurrentView == null) {
                            GuideState.requireView("tvTimeCurrent");
                            throw null;
                        }
                        timeCurrentView.setText(TextFormatUtils.formatDuration(clamped));
                        fragment.highlightVerseAt(clamped, ReaderTrigger.VERSE_TAP);
                        // Playback starts if it is not already running, so an allowed seek also
                        // resumes playback.
                        if (!KeepAwakeHelper.isActive()) {
                            fragment.onPlayClicked();
                        }
                    } else {
                        // A refused seek starts an activity built from the "reminder" and
                        // "internal" arguments and does not move playback.
                        fragment.startActivity(CommonUtilsKt.createIntent(fragment.requireContext(), "reminder", "internal"));
                    }
                }
                return UnitResult.INSTANCE;
            }
            case 1: {
                // The new version is kept in ReaderState and shown on the button, and the chapter
                // is reloaded so the text follows the new version.
                String version = (String) obj;
                ReaderState.versionName = version;
                TextView versionButton = fragment.versionButton;
                if (versionButton == null) {
                    GuideState.requireView("btnVersion");
                    throw null;
                }
                versionButton.setText(version);
                fragment.loadChapter();
                return UnitResult.INSTANCE;
            }
            case 2:
                // Only a negative value clears navPending and turns the menu toggle off; zero or
                // positive values do nothing.
                if (((Integer) obj).intValue() < 0) {
                    ReaderState.navPending = false;
                    MoreMenuDialog listener = fragment.moreMenuDialog;
                    if (listener != null) {
                        listener.setToggleState(false);
                    }
                }
                return UnitResult.INSTANCE;
            case 3: {
                // true clears both navPending and collectionId, and false sets navPending. In both
                // cases the menu toggle, if the menu exists, then mirrors navPending.
                if ((Boolean) obj) {
                    ReaderState.navPending = false;
                    ReaderState.collectionId = null;
                } else {
                    ReaderState.navPending = true;
                }
                MoreMenuDialog listener = fragment.moreMenuDialog;
                if (listener != null) {
                    listener.setToggleState(ReaderState.navPending);
                }
                return UnitResult.INSTANCE;
            }
            case 4: {
                int fontIndex = (Integer) obj;
                DebugLogger.log("bible_option_changeFont", "click", java.util.Collections.singletonMap("result", "true"));
                // The chosen index is mapped to a size and stored under "font_size", and the list
                // is then redrawn so its rows pick up the new size.
                int fontSize = TextFormatUtils.fontSizeIndex(fontIndex);
                Providers.defaultFactory.putInt(fontSize, "font_size");
                VerseListAdapter adapter = fragment.verseAdapter;
                if (adapter == null) {
                    GuideState.requireView("adapter");
                    throw null;
                }
                adapter.notifyChanged();
                return UnitResult.INSTANCE;
            }
            case 5: {
                // Preview while dragging: this updates the time label and the highlighted verse
                // but not KeepAwakeHelper, so playback itself does not move.
                long previewPosition = (Long) obj;
                fragment.autoScroll = false;
                // Auto scroll is turned off and all queued mainHandler work is dropped, so an
                // earlier re-enable post cannot scroll the list during the drag.
                fragment.mainHandler.removeCallbacksAndMessages(null);
                TextView timeCurrentView = fragment.timeCurrentView;
                if (timeCurrentView == null) {
                    GuideState.requireView("tvTimeCurrent");
                    throw null;
                }
                timeCurrentView.setText(TextFormatUtils.formatDuration(previewPosition));
                fragment.highlightVerseAt(previewPosition, ReaderTrigger.PROGRESS_PREVIEW);
                return UnitResult.INSTANCE;
            }
            default: {
                // Committed seek: the position is applied first. Clearing mainHandler then leaves
                // only this seek's 500 ms timer to turn autoScroll back on.
                KeepAwakeHelper.updatePosition((Long) obj);
                Handler mainHandler = fragment.mainHandler;
                mainHandler.removeCallbacksAndMessages(null);
                // Re-enable auto scrolling shortly after the seek
                mainHandler.postDelayed(new DeferredTaskRunnable(fragment, 2), 500L);
                return UnitResult.INSTANCE;
            }
        }
    }
}
