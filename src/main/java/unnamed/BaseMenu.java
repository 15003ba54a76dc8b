package unnamed;

import android.content.Context;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;

/** AppCompat menu whose addItem hands back the new item as a BaseMenuItem. */
public class BaseMenu extends MenuBuilder {
    public final Context context;

    public BaseMenu(Context context) {
        super(context);
        this.context = context;
    }

    public BaseMenuItem addItem(int group, int itemId, int order, CharSequence title) {
        return new BaseMenuItem((MenuItemImpl) addInternal(group, itemId, order, title));
    }
}
