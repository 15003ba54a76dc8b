package unnamed;

import android.view.View;

/** A view an image request delivers into; {@link #value} is the view. */
public class Target extends Effect {
    public final View value;

    public Target(View value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Target && ((Target) other).value == value;
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }
}
