package unnamed;

import android.view.View;

/** Binding of a settings row: its image, its secondary view and its text. */
public class IconTextBinding {
    public final View imageView;
    public final View secondaryView;
    public final View textView;

    public IconTextBinding(View imageView, View secondaryView, View textView) {
        this.imageView = imageView;
        this.secondaryView = secondaryView;
        this.textView = textView;
    }
}
