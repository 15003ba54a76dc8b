package unnamed;

import android.text.TextWatcher;

/** A text watcher that only reacts once the text has changed (afterTextChanged). */
public abstract class AfterTextWatcher implements TextWatcher {
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
