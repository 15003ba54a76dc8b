package unnamed;

import android.util.Log;

import com.belnotia.audio.vip.controller.VipPlaceholderActivity;

/**
 * What the VIP page's JsBridge does for the page, by kind (VipPlaceholderActivity makes 0, 1 and 2).
 * The page's own action names cannot be recovered; the kinds are the page's plain needs:
 * 0 close the page, 1 go back (the web history first), 2 log the page's message under the page's tag.
 * Bridge calls arrive off the main thread, so UI work is posted to it. None of them grants VIP.
 */
public final class JsCallback {
    public final VipPlaceholderActivity activity;
    public final int kind;

    public JsCallback(VipPlaceholderActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    public void call(String message) {
        switch (kind) {
            case 0:
                activity.runOnUiThread(activity::finish);
                return;
            case 1:
                activity.runOnUiThread(activity::navigateBack);
                return;
            case 2:
                Log.i(activity.logTag, "page: " + message);
                return;
            default:
                throw new IllegalStateException("JsCallback kind " + kind + " has no caller yet");
        }
    }
}
