package unnamed;

import android.view.View;

/** Binding of the single stats card. */
public final class StatCardBinding extends StatCellBinding {
    public StatCardBinding(View root) {
        super(root);
    }

    public static StatCardBinding bind(View view) {
        return new StatCardBinding(view);
    }
}
