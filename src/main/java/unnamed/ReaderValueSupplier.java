/*
 * Supplies values or runs actions for the Bible player fragment through a no-argument get,
 * selected by caseIndex. Cases 0 and 1 expose fragment state, and case 2 computes a usable width.
 * Cases 3 to 5 refresh, advance or open the font dialog. The default case flips the shared
 * navPending flag and then either logs the change or restores a chapter. Case 5 and the default
 * case are the ones ReaderClickListener passes to its more-menu dialog.
 */
package unnamed;

import kotlin.Unit;
import android.view.View;

import java.util.List;

public final class ReaderValueSupplier implements Clock {
    public final int caseIndex;
    public final BiblePlayerFragment owner;

    public ReaderValueSupplier(BiblePlayerFragment biblePlayerFragment, int i) {
        this.caseIndex = i;
        this.owner = biblePlayerFragment;
    }

    @Override // unnamed.Clock
    public final Object get() {
        switch (this.caseIndex) {
            case 0:
                return this.owner.verseStates;
            case 1:
                return this.owner.currentIndex;
            case 2:
                {
                    BiblePlayerFragment fragment = this.owner;
                    View view = fragment.verseList;
                    if (view == null) {
                        // The list view must exist by the time the width is requested; otherwise
                        // throwUninitialized is called with "recycler" and the call fails.
                        Checks.throwUninitialized("recycler");
                        throw null;
                    }
                    // The 40 dp margin is converted to pixels and truncated before subtracting. A
                    // 1080 px view at density 2.75 loses 110, giving 970, and a negative result is
                    // clamped to 0.
                    float width = view.getWidth() - (int) (40.0F * fragment.getResources().getDisplayMetrics().density);
                    return width < 0.0F ? 0.0F : width;
                }
            case 3:
                {
                    BiblePlayerFragment fragment = this.owner;
                    // Refreshes only when the adapter, the list and the reload flag are all set,
                    // so an earlier call does nothing.
                    if (fragment.verseAdapter != null && fragment.needsReload && fragment.verseList != null) {
                        fragment.refreshUi();
                    }
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    BiblePlayerFragment fragment = this.owner;
                    // Without an adapter only the shared reader state advances. Otherwise the
                    // fragment navigates one chapter forward with its second argument true.
                    if (fragment.verseAdapter == null) {
                        ReaderState.advanceToNextChapter();
                    } else {
                        fragment.navigateChapter(1, true);
                    }
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    BiblePlayerFragment fragment = this.owner;
                    DebugLogger debugLogger = DebugLogger.INSTANCE;
                    DebugLogger.log("bible_option_changeFont", "show", NoParams.INSTANCE);
                    SettingsSource settings = ReaderSettings.INSTANCE;
                    List sizes = TextFormatUtils.fontSizes;
                    PrefStore prefStore = AppPrefs.store;
                    // The stored font_size, defaulting to 2, is mapped to an index into the size
                    // list and used as the dialog's initial choice.
                    int sizeIndex = TextFormatUtils.fontSizeIndex(AppPrefs.store.getInt("font_size", 2));
                    PlayerEventHandler handler = new PlayerEventHandler(fragment, 4);
                    new MoreMenuDialogFragment(sizeIndex, handler).show(fragment.getParentFragmentManager(), "font");
                    return Unit.INSTANCE;
                }
            default:
                {
                    BiblePlayerFragment fragment = this.owner;
                    boolean wasPending = ReaderState.navPending;
                    // The flag is flipped first, and an open more-menu is updated to match it.
                    boolean nowPending = ReaderState.navPending = !wasPending;
                    MoreMenuDialog moreMenu = fragment.moreMenuDialog;
                    if (moreMenu != null) {
                        moreMenu.setToggleState(nowPending);
                    }
                    // Turning the flag on logs event 3 with the current position and the ratio of
                    // lastPlayTime to lastTapTime, for example 30 over 60 giving 0.5. The ratio is
                    // 0 when lastTapTime is not positive.
                    if (!wasPending) {
                        Integer verse = ReaderState.scriptureId;
                        String version = ReaderSettings.currentVersion();
                        Integer bookId = ReaderSettings.currentBookId();
                        PrefStore prefStore = AppPrefs.store;
                        BiblePlayerFragment.trackEvent(fragment, 3, verse, version, bookId, AppPrefs.store.getInt("chapterID", 1), null,
                                ReaderState.lastTapTime > 0L ? (double) ReaderState.lastPlayTime / ReaderState.lastTapTime : 0.0,
                                new PlayerEventHandler(fragment, 2), 32);
                    } else {
                        Integer pending = ReaderState.collectionId;
                        int target;
                        // Turning the flag off restores a chapter, and a missing collection id
                        // becomes -1. An id of 0 or below reports false to the handler at once
                        // instead of launching the restore task in the fragment's lifecycle scope.
                        if (pending != null) {
                            target = pending;
                        } else {
                            target = -1;
                        }
                        PlayerEventHandler handler = new PlayerEventHandler(fragment, 3);
                        if (target <= 0) {
                            handler.invoke(Boolean.FALSE);
                        } else {
                            CoroutineLauncher.launch(LifecycleScopes.of(fragment), null, null, new ChapterRestoreTask(fragment, target, handler, null), 3);
                        }
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
