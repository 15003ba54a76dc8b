/*
 * Runnable that shows the soft keyboard for a SearchAutoComplete when that view's
 * mHasPendingShowSoftInputRequest flag is true, then clears the flag so the pending request is
 * served a single time.
 */
package androidx.appcompat.widget;

import android.view.inputmethod.InputMethodManager;

public final class lI implements Runnable {

    public final SearchView.SearchAutoComplete lI1;

    public lI(SearchView.SearchAutoComplete searchAutoComplete) {
        this.lI1 = searchAutoComplete;
    }

    // Shows the soft keyboard once if a request is still pending.
    @Override
    public final void run() {
        // The flag is read and cleared through LibraryInternals by field name, not through a
        // public accessor.
        SearchView.SearchAutoComplete searchAutoComplete = this.lI1;
        if ((Boolean) unnamed.LibraryInternals.get(searchAutoComplete, "mHasPendingShowSoftInputRequest")) {
            ((InputMethodManager) searchAutoComplete.getContext().getSystemService("input_method")).
                    showSoftInput(searchAutoComplete, 0);
            unnamed.LibraryInternals.set(searchAutoComplete, "mHasPendingShowSoftInputRequest", false);
        }
    }
}
