/*
 * Editable factory that wraps text in a ClassAwareEditable when the static editableClass field
 * holds a class, and otherwise falls back to the platform factory.
 */
package unnamed;

import android.text.Editable;

public final class CustomEditableFactory extends Editable.Factory {
    public static volatile CustomEditableFactory instance;
    public static final Object lock;
    public static Class editableClass;

    static {
        lock = new Object();
    }

    @Override
    public final Editable newEditable(CharSequence charSequence) {
        // Read once so the null check and the wrap use the same value.
        Class cls = editableClass;
        if (cls != null) {
            return new ClassAwareEditable(cls, charSequence);
        }

        return super.newEditable(charSequence);
    }
}
