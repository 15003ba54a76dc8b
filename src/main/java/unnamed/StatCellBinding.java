package unnamed;

import android.view.View;
import androidx.viewbinding.ViewBinding;

/** Binding of a stats cell: its root view. */
public class StatCellBinding implements ViewBinding {
    public final View root;

    public StatCellBinding(View root) {
        this.root = root;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
