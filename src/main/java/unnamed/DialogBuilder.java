package unnamed;

import android.content.Context;
import android.util.TypedValue;

import androidx.appcompat.app.AppCompatDialog;

import com.belnotia.audiobook.R;

/** The alert dialog itself: an AppCompatDialog whose content is described by its controller. */
public class DialogBuilder extends AppCompatDialog {
    public final AlertDialogController controller;

    public DialogBuilder(Context context, int themeResId) {
        super(context, resolveTheme(context, themeResId));
        this.controller = new AlertDialogController(getContext(), this, getWindow());
    }

    /** A full resource id is kept; anything else falls back to the theme's alertDialogTheme. */
    public static int resolveTheme(Context context, int themeResId) {
        if (((themeResId >>> 24) & 0xff) >= 1) {
            return themeResId;
        }
        TypedValue outValue = new TypedValue();
        context.getTheme().resolveAttribute(R.attr.alertDialogTheme, outValue, true);
        return outValue.resourceId;
    }
}
