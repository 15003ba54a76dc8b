package unnamed;

import android.content.Context;
import android.widget.ListView;

/** The list a menu popup shows its rows in. */
public class MenuListView extends ListView {
    public MenuListView(Context context) {
        super(context, null, androidx.appcompat.R.attr.dropDownListViewStyle);
        setFocusable(true);
        setFocusableInTouchMode(true);
    }
}
