package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.util.HashMap;
import java.util.LinkedHashSet;

/**
 * Holder merged for several owners, told apart by kind. Kind 8: the set of prayer steps already
 * shown (completed and items are the same set). Kind 4: the process lifecycle owner's
 * initialization hook (owner). Kind 1: the splash screen's view provider (owner the splash view).
 * Otherwise owner is what the kind serves (a view for the keyboard calls), and factories maps
 * module names to their factories.
 */
public class ProgressSet {
    public final int kind;
    public final Object owner;
    public final LinkedHashSet<Integer> completed;
    public final Object items;
    public final Object factories;

    public ProgressSet(int kind) {
        this(kind, (Object) null);
    }

    public ProgressSet(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
        if (kind == 8) {
            this.completed = new LinkedHashSet<>();
            this.factories = null;
        } else {
            this.completed = null;
            this.factories = new HashMap<String, Object>();
        }
        this.items = completed;
    }

    /** Focuses the owner view and asks the input method to show the keyboard for it. */
    public void showKeyboard() {
        if (!(owner instanceof View)) {
            return;
        }
        View view = (View) owner;
        if (!view.onCheckIsTextEditor()) {
            View focused = view.getRootView().findFocus();
            if (focused != null) {
                view = focused;
            }
        }
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, 0);
    }

    /** Hides the keyboard through the owner view's window token. */
    public void hideKeyboard() {
        if (!(owner instanceof View)) {
            return;
        }
        View view = (View) owner;
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
