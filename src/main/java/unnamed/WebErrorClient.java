/*
 * WebView client shared by two hosting activities, chosen by kind: 0 casts the host to
 * InAppWebActivity, any other value to VipPlaceholderActivity. On a load error for the main frame
 * it shows the activity's error view and hides its content view. Errors for subresources, or with
 * a null request, are ignored. A null binding on the host leads to ej0.l1ll("binding") and then
 * throw null.
 */
package unnamed;

import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.belnotia.audio.controller.InAppWebActivity;
import com.belnotia.audio.vip.controller.VipPlaceholderActivity;

public final class WebErrorClient extends WebViewClient {
    public final int kind;
    /**
     * Must be an InAppWebActivity when kind is 0 and a VipPlaceholderActivity otherwise, or the
     * cast in onReceivedError throws ClassCastException.
     */
    public final BaseActivity host;

    public WebErrorClient(BaseActivity vipPlaceholderActivity, int i) {
        super();
        this.kind = i;
        this.host = vipPlaceholderActivity;
    }

    // On a main-frame load error, show the error view and hide the content
    @Override // android.webkit.WebViewClient
    public final void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        int i = this.kind;
        BaseActivity baseActivity = this.host;
        switch (i) {
            case 0:
                InAppWebActivity inAppWebActivity = (InAppWebActivity) baseActivity;
                // Null requests are skipped, and isForMainFrame filters out failures of images,
                // scripts and other subresources.
                if (webResourceRequest != null && webResourceRequest.isForMainFrame()) {
                    LayoutBinding layoutBinding = inAppWebActivity.binding;
                    if (layoutBinding != null) {
                        // Visibility 0 is View.VISIBLE and 8 is View.GONE. The error view is shown
                        // before the binding is read again for the content view.
                        layoutBinding.errorView.setVisibility(0);
                        LayoutBinding layoutBinding2 = inAppWebActivity.binding;
                        if (layoutBinding2 != null) {
                            layoutBinding2.contentView.setVisibility(8);
                            return;
                        } else {
                            // If ej0.l1ll returns, throw null raises NullPointerException, so a
                            // null binding ends the call with an exception.
                            ej0.l1ll("binding");
                            throw null;
                        }
                    }
                    ej0.l1ll("binding");
                    throw null;
                }
                return;
            default:
                VipPlaceholderActivity vipPlaceholderActivity = (VipPlaceholderActivity) baseActivity;
                if (webResourceRequest != null && webResourceRequest.isForMainFrame()) {
                    LayoutBinding layoutBinding = vipPlaceholderActivity.binding;
                    if (layoutBinding != null) {
                        layoutBinding.errorView.setVisibility(0);
                        LayoutBinding layoutBinding2 = vipPlaceholderActivity.binding;
                        if (layoutBinding2 != null) {
                            layoutBinding2.contentView.setVisibility(8);
                            return;
                        } else {
                            ej0.l1ll("binding");
                            throw null;
                        }
                    }
                    ej0.l1ll("binding");
                    throw null;
                }
                return;
        }
    }
}
