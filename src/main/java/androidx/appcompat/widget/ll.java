/*
 * Static one-line helpers that pass straight through to AutoCompleteTextView: one sets a search
 * field's input method mode, the other refreshes its autocomplete results.
 */
package androidx.appcompat.widget;

import android.widget.AutoCompleteTextView;

public abstract class ll {

    public static void I(SearchView.SearchAutoComplete autoComplete, int inputMethodMode) {
        autoComplete.setInputMethodMode(inputMethodMode);
    }

    public static void l(AutoCompleteTextView autoCompleteTextView) {
        autoCompleteTextView.refreshAutoCompleteResults();
    }
}
