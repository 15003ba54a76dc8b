/*
 * Holds everything a dialog is built from: title, icon, message, custom view and frame, button
 * texts with their listeners, a key listener, and list items or an adapter with their click
 * listener. Fields are public and set one by one before building.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListAdapter;

/** What a dialog is built from; StateHolder.build() applies it to a DialogBuilder. */
public final class DialogParams {
    public final Context context;
    public final LayoutInflater inflater;
    public CharSequence title;
    public Drawable icon;
    public CharSequence message;
    public View view;
    public FrameLayout customFrame;
    public CharSequence positiveText;
    public DialogInterface.OnClickListener positiveListener;
    public CharSequence negativeText;
    public DialogInterface.OnClickListener negativeListener;
    public DialogInterface.OnKeyListener keyListener;
    public CharSequence[] items;
    public ListAdapter adapter;
    public DialogInterface.OnClickListener itemClickListener;
    /**
     * Starts at -1, which matches no list position, since positions count from 0.
     */
    public int checkedItem = -1;
    /**
     * When true, DialogItemClickListener leaves the dialog open after an item click; when false it
     * dismisses it.
     */
    public boolean isSingleChoice;

    public DialogParams(ContextThemeWrapper context) {
        this.context = context;
        // The inflater comes from the themed context, so views inflated with it take the dialog's
        // theme.
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }
}
