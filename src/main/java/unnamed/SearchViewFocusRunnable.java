package unnamed;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.google.android.material.search.SearchView;

public final class SearchViewFocusRunnable implements Runnable {
    public final int action;
    public final SearchView searchView;

    public SearchViewFocusRunnable(SearchView view, int i) {
        this.action = i;
        this.searchView = view;
    }

    @Override
    public final void run() {
        SearchView searchView = this.searchView;
        // Action 0 focuses and shows the keyboard, 1 clears focus and hides it, 2 calls ll1, and
        // any other value calls lll.
        switch (this.action) {
            case 0:
                int i = SearchView.lI1I;
                View view = searchView.II1;
                if (view.requestFocus()) {
                    // Event type 8 is TYPE_VIEW_FOCUSED, announcing the new focus.
                    view.sendAccessibilityEvent(8);
                }
                // When lIIl is set and an insets controller exists, it is used instead of
                // InputMethodManager.
                if (searchView.lIIl) {
                    KeyboardInsetsController controller = ViewTags.getInsetsController(view);
                    if (controller != null) {
                        controller.impl.showKeyboard();
                        return;
                    }
                }
                ((InputMethodManager) ContextUtils.getSystemService(view.getContext(), InputMethodManager.class)).showSoftInput(view, 1);
                return;
            case 1:
                int i2 = SearchView.lI1I;
                View view2 = searchView.II1;
                view2.clearFocus();
                // Focus moves to ll1l when present, so it does not stay on the cleared view.
                View view3 = searchView.ll1l;
                if (view3 != null) {
                    view3.requestFocus();
                }
                if (searchView.lIIl) {
                    KeyboardInsetsController controller2 = ViewTags.getInsetsController(view2);
                    if (controller2 != null) {
                        controller2.impl.hideKeyboard();
                        return;
                    }
                }
                InputMethodManager inputMethodManager2 = (InputMethodManager) ContextUtils.getSystemService(view2.getContext(), InputMethodManager.class);
                // No manager means the keyboard hide is simply skipped.
                if (inputMethodManager2 != null) {
                    inputMethodManager2.hideSoftInputFromWindow(view2.getWindowToken(), 0);
                    return;
                }
                return;
            case 2:
                searchView.ll1();
                return;
            default:
                searchView.lll();
                return;
        }
    }
}
