/*
 * Registry subclass whose isPrecomputedText reports true only for android.text.PrecomputedText
 * instances; the constructor passes its int straight to Registry.
 */
package unnamed;

import android.text.PrecomputedText;

public final class PrecomputedTextChecker extends Registry {
    @Override
    public final boolean isPrecomputedText(CharSequence charSequence) {
        if (charSequence instanceof PrecomputedText) {
            return true;
        }
        return false;
    }

    public PrecomputedTextChecker(int i) {
        super(i);
    }
}
