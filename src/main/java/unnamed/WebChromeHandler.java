package unnamed;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.belnotia.audio.vip.controller.VipPlaceholderActivity;

/** Shows the VIP page's load progress, as WebProgressClient does for the in-app page. */
public final class WebChromeHandler extends WebChromeClient {
    public final VipPlaceholderActivity activity;
    public final int kind;

    public WebChromeHandler(VipPlaceholderActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        WebProgressClient.showProgress(activity.binding, newProgress);
    }
}
