package unnamed;

import androidx.activity.OnBackPressedCallback;

/**
 * Back-press handling of a screen, enabled from the start; kind picks the screen's handling.
 * Recovered from the screens that add it:
 * 1  ForgotPasswordActivity: goToPreviousStep() (finishes on the first step); disabled while a
 *    reset request runs.
 * 7  VipPlaceholderActivity: navigateBack(), the web page's history first.
 * 8  WidgetGuideActivity: dismissSheet(true).
 * 3, 4, 5  GuideNotifyActivity, GuideSelectListActivity, GuideUserCommentActivity: the press is
 *    taken and nothing else happens, so back does not leave the guide (as on its first screen,
 *    whose LifecycleTask does the same).
 * 6  InAppWebActivity: not named at the call sites; the web page's history first as in 7, else finish.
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
        switch (kind) {
            case 1:
                ((com.belnotia.audio.login.controller.ForgotPasswordActivity) owner).goToPreviousStep();
                return;
            case 6:
                com.belnotia.audio.controller.InAppWebActivity web = (com.belnotia.audio.controller.InAppWebActivity) owner;
                if (web.webView != null && web.webView.canGoBack()) web.webView.goBack();
                else web.finish();
                return;
            case 7:
                ((com.belnotia.audio.vip.controller.VipPlaceholderActivity) owner).navigateBack();
                return;
            case 8:
                ((com.belnotia.audio.controller.WidgetGuideActivity) owner).dismissSheet(true);
                return;
            default:
                throw new IllegalStateException("NotifyCallback kind " + kind + " has no caller");
        }
    }
}
