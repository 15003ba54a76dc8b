/*
 * Holds the verse row's FrameLayout, text view and favourite icon so that binding can reuse them;
 * the frame is passed to the superclass as the item view.
 */
package unnamed;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

public final class VerseViewHolder extends ItemViewHolder2 {
    public final FrameLayout container;
    public final TextView textView;
    public final ImageView favoriteIcon;

    public VerseViewHolder(FrameLayout frameLayout, TextView textView, ImageView imageView) {
        super(frameLayout);
        this.container = frameLayout;
        this.textView = textView;
        this.favoriteIcon = imageView;
    }
}
