package unnamed;

import android.text.SpannableStringBuilder;

/**
 * Editable made by CustomEditableFactory; it remembers the span watcher class it was made for
 * (emoji2 SpannableBuilder).
 */
public final class ClassAwareEditable extends SpannableStringBuilder {
    public final Class watcherClass;

    public ClassAwareEditable(Class watcherClass, CharSequence text) {
        super(text);
        this.watcherClass = watcherClass;
    }
}
