/*
 * Re-runs TextReprocessor over a TextView's text once onReady fires, but only while a particular
 * input filter is still installed on that view. Both the view and the filter are held weakly, so
 * nothing happens if either has been collected, and the view must also be attached to a window.
 * When processing returns a different CharSequence, the view's text is replaced and the selection
 * found in the new text is reapplied.
 */
package unnamed;

import android.text.InputFilter;
import android.text.Selection;
import android.text.Spannable;
import android.widget.TextView;

import java.lang.ref.WeakReference;

public final class FilterReapplier extends InitListener {
    public final WeakReference viewRef;
    public final WeakReference filterRef;

    public FilterReapplier(TextView textView, ReprocessingInputFilter filter) {
        this.viewRef = new WeakReference<>(textView);
        this.filterRef = new WeakReference<>(filter);
    }

    @Override
    public final void onReady() {
        TextView textView = (TextView) this.viewRef.get();
        InputFilter filter = (InputFilter) this.filterRef.get();
        // Either reference may have been cleared by the garbage collector, in which case the
        // callback does nothing.
        if (filter != null && textView != null) {
            InputFilter[] inputFilters = textView.getFilters();
            if (inputFilters != null) {
                int i = 0;
                while (true) {
                    if (i < inputFilters.length) {
                        // Filters are matched by identity; if the loop runs off the end without a
                        // match, it returns without touching the text.
                        if (inputFilters[i] == filter) {
                            if (textView.isAttachedToWindow()) {
                                CharSequence text = textView.getText();
                                TextReprocessor vrL = TextReprocessor.getInstance();
                                CharSequence charSequence = text;
                                int length;

                                // A null text is processed over an empty range of length 0.
                                if (text == null)
                                    length = 0;
                                else {
                                    vrL.getClass();
                                    length = text.length();
                                }

                                CharSequence charSequenceL1 = vrL.process(charSequence, 0, length);
                                // This is an identity comparison: getting the same object back
                                // means nothing changed, so setText and the selection handling are
                                // skipped.
                                if (text != charSequenceL1) {
                                    // Keep the cursor where it was after replacing the text
                                    int selectionStart = Selection.getSelectionStart(charSequenceL1);
                                    int selectionEnd = Selection.getSelectionEnd(charSequenceL1);
                                    textView.setText(charSequenceL1);
                                    // Selection offsets are −1 when absent, and with only one side
                                    // present the cursor collapses there; for example, start 3 and
                                    // end −1 puts it at 3.
                                    if ((charSequenceL1 instanceof Spannable) && (selectionStart >= 0 || selectionEnd >= 0)) {
                                        if (selectionStart >= 0 && selectionEnd >= 0) {
                                            Selection.setSelection((Spannable) charSequenceL1, selectionStart, selectionEnd);
                                        } else if (selectionStart >= 0) {
                                            Selection.setSelection((Spannable) charSequenceL1, selectionStart);
                                        } else if (selectionEnd >= 0) {
                                            Selection.setSelection((Spannable) charSequenceL1, selectionEnd);
                                        }
                                    }
                                }
                            }
                        } else {
                            i++;
                            continue;
                        }
                    }
                    return;
                }
            }
        }
    }
}
