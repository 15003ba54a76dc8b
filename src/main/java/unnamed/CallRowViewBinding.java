package unnamed;

import android.view.View;

/** Binding of one stats card (a ConstraintLayout holding valueText and titleText). */
public final class CallRowViewBinding extends StatCellBinding {
    public CallRowViewBinding(View root) {
        super(root);
    }

    public static CallRowViewBinding bind(View view) {
        return new CallRowViewBinding(view);
    }
}
