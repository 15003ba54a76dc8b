package unnamed;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Pairs a button with a key; equality and hashing depend on the key only.
 */
public final class FabItemKey {
    public final FloatingActionButton button;
    public final TypedHolder key;

    public FabItemKey(FloatingActionButton button, TypedHolder key) {
        this.button = button;
        this.key = key;
    }

    @Override
    public final boolean equals(Object other) {
        // The button is ignored, so entries with different buttons but equal keys count as the
        // same item.
        return other instanceof FabItemKey && ((FabItemKey) other).key.equals(key);
    }

    @Override
    public final int hashCode() {
        return key.hashCode();
    }
}
