/*
 * Looks up a row's five child views once: two text views and two icons by framework ids, plus an
 * edit icon by an app id.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.belnotia.audiobook.R;

public final class ItemViewHolder {
    public final TextView titleView;
    public final TextView subtitleView;
    public final ImageView iconView;
    public final ImageView secondaryIconView;
    public final ImageView editIconView;

    public ItemViewHolder(View view) {
        // findViewById returns null for an absent id, so any field may be null.
        this.titleView = (TextView) view.findViewById(android.R.id.text1);
        this.subtitleView = (TextView) view.findViewById(android.R.id.text2);
        this.iconView = (ImageView) view.findViewById(android.R.id.icon1);
        this.secondaryIconView = (ImageView) view.findViewById(android.R.id.icon2);
        this.editIconView = (ImageView) view.findViewById(R.id.edit_query);
    }
}
