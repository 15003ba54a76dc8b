/*
 * Routes clicks on the reader's controls to one of seven actions on the host fragment, chosen by
 * clickCase. Cases 0 to 2 open a menu, a version picker and a chapter sheet through the parent
 * fragment manager. Case 3 closes the player activity, and cases 4 and 5 step one chapter back or
 * forward. The default case handles the play button behind a VIP gate.
 */
package unnamed;

import android.view.View;

import com.belnotia.audio.controller.BiblePlayerActivity;
import com.belnotia.audio.vip.controller.VipPlaceholderActivity;

public final class ReaderClickListener implements View.OnClickListener {
    public final int clickCase;
    public final BiblePlayerFragment host;

    public ReaderClickListener(BiblePlayerFragment biblePlayerFragment, int i) {
        this.clickCase = i;
        this.host = biblePlayerFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        BiblePlayerFragment biblePlayerFragment = this.host;
        switch (this.clickCase) {
            case 0:
                view.getClass();
                // The dialog is kept on the fragment so that ReaderValueSupplier's default case
                // can update its toggle when navPending flips. Suppliers 5 and 6 open the font
                // dialog and flip that flag.
                MoreMenuDialog moreMenuDialog = new MoreMenuDialog(view, ReaderState.navPending, new ReaderValueSupplier(biblePlayerFragment, 5), new ReaderValueSupplier(biblePlayerFragment, 6));
                biblePlayerFragment.moreMenuDialog = moreMenuDialog;
                moreMenuDialog.show(biblePlayerFragment.getParentFragmentManager(), "more");
                return;
            case 1:
                new VersionSelectFragment(new PlayerEventHandler(biblePlayerFragment, 1)).show(biblePlayerFragment.getParentFragmentManager(), "version");
                return;
            case 2:
                DebugLogger debugLogger = DebugLogger.INSTANCE;
                DebugLogger.log("bible_selector_chapter", "click", NoParams.INSTANCE);
                new SheetFragment(new BibleUiFunction(0, biblePlayerFragment)).show(biblePlayerFragment.getParentFragmentManager(), "chapter");
                return;
            case 3:
                android.app.Activity currentActivity = biblePlayerFragment.getActivity();
                // The activity finishes only when it is a BiblePlayerActivity; in any other host
                // the click does nothing.
                if (currentActivity instanceof BiblePlayerActivity) {
                    ((BiblePlayerActivity) currentActivity).finish();
                    return;
                }
                return;
            case 4:
                biblePlayerFragment.navigateChapter(-1, false);
                return;
            case 5:
                biblePlayerFragment.navigateChapter(1, false);
                return;
            default:
                // While the keep-awake timer is running, this click only stops it.
                if (KeepAwakeHelper.isRunning()) {
                    KeepAwakeHelper.stop();
                    return;
                }
                PrefStore prefStore = AppPrefs.store;
                boolean z2 = AppPrefs.store.getBoolean("is_vip", false);
                boolean isVip = AppPrefs.store.getBoolean("is_vip", false);
                int primaryUnlock = ReaderState.bookId;
                int secondaryUnlock = ReaderState.chapterId;
                // Without VIP, only book 1 chapter 1 can be played. Any other position opens the
                // VIP screen with source "reminder".
                if (!isVip && !(primaryUnlock == 1 && secondaryUnlock == 1)) {
                    int i5 = VipPlaceholderActivity.INITIAL_FLAG;
                    biblePlayerFragment.startActivity(ArrayHelpers.buildVipIntent(biblePlayerFragment.requireContext(), "reminder", "internal"));
                    return;
                }
                double historyTotal = Checks.sumOf(ReaderState.history);
                // A non-VIP user on that free chapter, with a positive history total and follow
                // enabled, has follow turned off and a keep-awake scheduled with 0 before playing.
                // z2 and isVip read the same preference.
                boolean unlocked = ReaderState.bookId == 1 && ReaderState.chapterId == 1;
                boolean followEnabled = ReaderState.followEnabled;
                if (!z2 && unlocked && historyTotal > 0.0d && followEnabled) {
                    ReaderState.followEnabled = false;
                    KeepAwakeHelper.schedule(0L);
                }
                biblePlayerFragment.onPlayClicked();
                return;
        }
    }
}
