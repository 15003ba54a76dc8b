/*
 * Concrete BaseViewHolder that adds nothing beyond wrapping the given item view.
 */
package unnamed;

import android.view.View;

public final class ViewHolder2 extends BaseViewHolder {
    public ViewHolder2(View view) {
        super(view);
    }
}
