package unnamed;

import androidx.viewbinding.ViewBinding;

/** View binding: the root view and the child views looked up by id (the first is the root). */
public final class LayoutBinding implements ViewBinding {
    public final android.widget.FrameLayout root;
    public final android.widget.TextView errorView;
    public final android.widget.ProgressBar progressBar;
    public final android.widget.FrameLayout container;
    public final android.webkit.WebView webView;
    /** The content shown while the page loads (the container). */
    public final android.widget.FrameLayout contentView;

    public LayoutBinding(android.widget.FrameLayout root, android.widget.TextView errorView, android.widget.ProgressBar progressBar, android.widget.FrameLayout container, android.webkit.WebView webView) {
        this.root = root;
        this.errorView = errorView;
        this.progressBar = progressBar;
        this.container = container;
        this.webView = webView;
        this.contentView = container;
    }

    @Override
    public android.view.View getRoot() {
        return root;
    }
}
