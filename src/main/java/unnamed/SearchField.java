package unnamed;

import android.widget.EditText;

/** A search input with a clear action; onCleared runs after its text was cleared. */
public abstract class SearchField {
    public EditText input;

    public abstract void onCleared();
}
