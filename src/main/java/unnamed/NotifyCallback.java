package unnamed;

import androidx.activity.OnBackPressedCallback;

/**
 * Back-press handling of a screen, enabled from the start; kind picks the screen's handling.
 * Recovered from the screens that add it (each case enters once its screen is in the build):
 * 1  ForgotPasswordActivity: goToPreviousStep() (finishes on the first step); disabled while a
 *    reset request runs.
 * 7  VipPlaceholderActivity: navigateBack(), the web page's history first.
 * 8  WidgetGuideActivity: dismissSheet(true).
 * 3, 4, 5  GuideNotifyActivity, GuideSelectListActivity, GuideUserCommentActivity: the press is
 *    taken and nothing else happens, so back does not leave the guide (as on its first screen,
 *    whose LifecycleTask does the same).
 * 6 (InAppWebActivity): not named at the call sites.
 */
public final class NotifyCallback extends OnBackPressedCallback {
    public final Object owner;
    public final int kind;

    public NotifyCallback(Object owner, int kind) {
        super(true);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void handleOnBackPressed() {
        if (kind >= 3 && kind <= 5) {
            return;
        }
        throw new IllegalStateException("NotifyCallback kind " + kind + " needs " + owner.getClass().getName());
    }
}
