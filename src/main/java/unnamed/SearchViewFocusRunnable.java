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
        // Action 0 focuses and shows the keyboard, 1 clears focus and hides it, 2 shows the view,
        // and any other value shows the keyboard if the view asks for it.
        switch (this.action) {
            case 0:
                // The release build read an unused SearchView static here.
                View view = searchView.getEditText();
                if (view.requestFocus()) {
                    // Event type 8 is TYPE_VIEW_FOCUSED, announcing the new focus.
                    view.sendAccessibilityEvent(8);
                }
                // When the view uses the window insets controller and one exists, it is used instead of
                // InputMethodManager.
                if ((Boolean) LibraryInternals.get(searchView, "useWindowInsetsController")) {
                    KeyboardInsetsController controller = ViewTags.getInsetsController(view);
                    if (controller != null) {
                        controller.impl.showKeyboard();
                        return;
                    }
                }
                ((InputMethodManager) ContextUtils.getSystemService(view.getContext(), InputMethodManager.class)).showSoftInput(view, 1);
                return;
            case 1:
                // The release build read an unused SearchView static here.
                View view2 = searchView.getEditText();
                view2.clearFocus();
                // Focus moves to the search bar when present, so it does not stay on the cleared view.
                View view3 = (View) LibraryInternals.get(searchView, "searchBar");
                if (view3 != null) {
                    view3.requestFocus();
                }
                if ((Boolean) LibraryInternals.get(searchView, "useWindowInsetsController")) {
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
                searchView.show();
                return;
            default:
                LibraryInternals.call(searchView, "requestFocusAndShowKeyboardIfNeeded");
                return;
        }
    }
}
