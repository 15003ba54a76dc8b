package unnamed;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.belnotia.audio.controller.InAppWebActivity;

/** Shows the in-app page's load progress; the bar hides once the page has fully loaded. */
public final class WebProgressClient extends WebChromeClient {
    public final InAppWebActivity activity;
    public final int kind;

    public WebProgressClient(InAppWebActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        showProgress(activity.binding, newProgress);
    }

    /** Sets the page's progress bar, hidden once the page has fully loaded; nothing without a binding. */
    public static void showProgress(LayoutBinding binding, int newProgress) {
        if (binding == null) {
            return;
        }
        ProgressBar bar = binding.progressBar;
        bar.setProgress(newProgress);
        bar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
    }
}
