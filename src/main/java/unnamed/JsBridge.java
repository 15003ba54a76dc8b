package unnamed;

import android.webkit.JavascriptInterface;

import kotlin.jvm.functions.Function2;

/**
 * The VIP web page's "app" object. The method names the page calls cannot be recovered; these are
 * plain names for what the page hands over: purchase passes (product id, plan id) on to the billing
 * listener (which never reports a purchase here), the others go to their JsCallback.
 */
public final class JsBridge {
    public final Function2 purchase;
    public final JsCallback close;
    public final JsCallback back;
    public final JsCallback log;

    public JsBridge(Function2 purchase, JsCallback close, JsCallback back, JsCallback log) {
        this.purchase = purchase;
        this.close = close;
        this.back = back;
        this.log = log;
    }

    @JavascriptInterface
    public void purchase(String productId, String planId) {
        purchase.invoke(productId, planId);
    }

    @JavascriptInterface
    public void close() {
        close.call(null);
    }

    @JavascriptInterface
    public void back() {
        back.call(null);
    }

    @JavascriptInterface
    public void log(String message) {
        log.call(message);
    }
}
