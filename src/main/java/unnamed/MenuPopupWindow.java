package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.PopupWindow;

import java.lang.reflect.Method;

/** Popup of a menu level, tied to the presenter that opened it. */
public final class MenuPopupWindow extends MenuPopupHelper {
    /** PopupWindow.setTouchModal, reached by reflection up to API 28; null where it is missing. */
    public static final Method setTouchModalMethod;

    static {
        Method method = null;
        try {
            method = PopupWindow.class.getDeclaredMethod("setTouchModal", boolean.class);
        } catch (NoSuchMethodException e) {
            android.util.Log.i("MenuPopupWindow", "Could not find method setTouchModal() on PopupWindow. Oh well.");
        }
        setTouchModalMethod = method;
    }

    public MenuPresenter parentPresenter;
    // the cascading popup's HoverListener; typed Object while that class waits outside the build
    public Object hoverListener;

    public MenuPopupWindow(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}
