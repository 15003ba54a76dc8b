package unnamed;

import android.view.View;
import android.widget.TextView;

/** Settings row binding (section header: arrow, icon, title; profile: avatar, id, nickname). */
public final class RowBinding extends IconTextBinding {
    public RowBinding(View imageView, View secondaryView, TextView textView, int kind) {
        super(imageView, secondaryView, textView);
    }
}
