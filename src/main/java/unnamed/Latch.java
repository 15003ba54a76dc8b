package unnamed;

import androidx.viewbinding.ViewBinding;

/** View binding: the root view and the child views looked up by id (the first is the root). */
public final class Latch implements ViewBinding {
    public final android.widget.FrameLayout root;
    public final android.widget.ImageView cover;
    public final android.widget.ImageView favIcon;
    public final android.widget.ImageView playIcon;
    public final android.widget.ProgressBar progressBar;
    public final android.widget.TextView subtitle;
    public final android.widget.TextView title;
    /** Merged role: set once the watched content changes (ContentChangeObserver kind 1). */
    public final Object flag = new java.util.concurrent.atomic.AtomicBoolean();

    public Latch(android.widget.FrameLayout root, android.widget.ImageView cover, android.widget.ImageView favIcon, android.widget.ImageView playIcon, android.widget.ProgressBar progressBar, android.widget.TextView subtitle, android.widget.TextView title) {
        this.root = root;
        this.cover = cover;
        this.favIcon = favIcon;
        this.playIcon = playIcon;
        this.progressBar = progressBar;
        this.subtitle = subtitle;
        this.title = title;
    }

    @Override
    public android.view.View getRoot() {
        return root;
    }
}
