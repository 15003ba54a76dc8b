/*
 * Holds what an alert dialog shows: title, message, icon, an optional list with its adapter and
 * checked position, a custom view or frame, and three button slots, each with a label and a click
 * Message. The constructor resolves the list and item layout ids from theme attributes so they are
 * ready before StateHolder.build fills the other fields. Click Messages come from a ButtonHandler.
 * The static helpers choose a ViewGroup to use and search a view tree for text editors.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewStub;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import android.widget.ListView;
import androidx.core.widget.NestedScrollView;

import com.belnotia.audiobook.R;

import java.lang.ref.WeakReference;

public final class AlertDialogController {
    public final boolean showTitle;
    public TextView messageView;
    public Button neutralButton;
    public CharSequence buttonText;
    public Message neutralMessageRef;
    public final Context context;
    public TextView titleView;
    public CharSequence neutralText;
    public Button positiveButton;
    public CharSequence title;
    public final DialogBuilder builder;
    public final Window window;
    public ImageView iconView;
    public final int alertDialogLayout;
    public Button negativeButton;
    public CharSequence message;
    public Message positiveMessage;
    public NestedScrollView scrollView;
    public CharSequence negativeMessage;
    public Message neutralMessage;
    public Drawable icon;
    public View customView;
    public FrameLayout frameLayout;
    public ListView listView;
    public final ButtonHandler buttonHandler;
    public final ClickHandler clickHandler = new ClickHandler(1, this);
    public boolean frameHidden = false;
    public ListAdapter listAdapter;
    public int checkedItem = -1;
    public final int listLayout;
    public final int singleChoiceItemLayout;
    public final int multiChoiceItemLayout;

    public AlertDialogController(Context context, DialogBuilder builder, Window window) {
        this.context = context;
        this.builder = builder;
        this.window = window;
        // The handler reaches the builder only through a WeakReference, so queued button messages
        // do not keep the builder reachable on their own.
        ButtonHandler handler = new ButtonHandler();
        handler.builderRef = new WeakReference<>(builder);
        this.buttonHandler = handler;
        // Layout ids are read by index from StyleableIds.attrsSet under the alertDialogStyle theme
        // attribute. A missing entry gives 0, and showTitle defaults to true. The array is
        // recycled once read.
        TypedArray attributes = context.obtainStyledAttributes(null, StyleableIds.attrsSet, R.attr.alertDialogStyle, 0);
        this.alertDialogLayout = attributes.getResourceId(0, 0);
        attributes.getResourceId(2, 0);
        this.listLayout = attributes.getResourceId(4, 0);
        attributes.getResourceId(5, 0);
        this.singleChoiceItemLayout = attributes.getResourceId(7, 0);
        this.multiChoiceItemLayout = attributes.getResourceId(3, 0);
        this.showTitle = attributes.getBoolean(6, true);
        attributes.getDimensionPixelSize(1, 0);
        attributes.recycle();
        builder.getDelegate().requestWindowFeature(1);
    }

    /**
     * With no view, the root itself is used, inflated first if it is a ViewStub. Otherwise the
     * root is detached from its parent and the view is used, inflated if it is a stub. Both null
     * returns null; any other result that is not a ViewGroup fails the cast.
     */
    public static ViewGroup wrapInViewGroup(View view, View root) {
        if (view == null) {
            if (root instanceof ViewStub) {
                return (ViewGroup) ((ViewStub) root).inflate();
            }
            return (ViewGroup) root;
        }
        if (root != null) {
            ViewParent parent = root.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(root);
            }
        }
        if (view instanceof ViewStub) {
            return (ViewGroup) ((ViewStub) view).inflate();
        }
        return (ViewGroup) view;
    }

    /**
     * Depth-first search that returns true as soon as the view or any descendant reports itself as
     * a text editor; children are visited last to first.
     */
    public static boolean hasTextEditor(View view) {
        if (view.onCheckIsTextEditor()) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            int i = viewGroup.getChildCount();
            while (i > 0) {
                i--;
                if (hasTextEditor(viewGroup.getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Stores a label and a click Message according to the button code. -1 fills buttonText and
     * neutralMessageRef, and -2 fills neutralText and neutralMessage. -3 puts the label in
     * negativeMessage and the Message in positiveMessage. Any other code goes to Assertions.fail.
     * A null listener leaves the stored Message null.
     */
    public final void setButton(int whichButton, CharSequence text, DialogInterface.OnClickListener listener) {
        Message msg = null;
        if (listener != null) {
            msg = this.buttonHandler.obtainMessage(whichButton, listener);
        }
        if (whichButton != -3) {
            if (whichButton != -2) {
                if (whichButton == -1) {
                    this.buttonText = text;
                    this.neutralMessageRef = msg;
                    return;
                } else {
                    Assertions.fail("Button does not exist");
                    return;
                }
            }
            this.neutralText = text;
            this.neutralMessage = msg;
            return;
        }
        this.negativeMessage = text;
        this.positiveMessage = msg;
    }
}
