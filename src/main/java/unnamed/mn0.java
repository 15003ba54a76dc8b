/*
 * Holds one layout definition message, a layout node and an integer index, set in place by lI1 and
 * l1l. copy merges this instance into a fresh one, and lII starts an a70 builder from the shared
 * DEFAULT.
 */
package unnamed;

import java.util.Objects;

/** One layout definition of Glance's layout configuration (LayoutProto.LayoutDefinition): a layout node and its index. */
public final class mn0 implements a70.Message {
    static final mn0 DEFAULT = new mn0();
    private on0 layout;
    private int layoutIndex;

    /** A builder of a new definition. */
    public static a70 lII() {
        return new a70(DEFAULT);
    }

    public void lI1(on0 layout) {
        // A null layout throws NullPointerException here, so layout can stay null only until it is
        // first set.
        layout.getClass();
        this.layout = layout;
    }

    public void l1l(int layoutIndex) {
        this.layoutIndex = layoutIndex;
    }

    @Override
    public mn0 copy() {
        mn0 copy = new mn0();
        copy.mergeFrom(this);
        return copy;
    }

    @Override
    public void mergeFrom(Object other) {
        mn0 source = (mn0) other;
        // Unset fields (a null layout or a zero index) leave the target's values: merging index 0
        // into 7 keeps 7.
        if (source.layout != null) {
            layout = source.layout;
        }
        if (source.layoutIndex != 0) {
            layoutIndex = source.layoutIndex;
        }
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof mn0 && layoutIndex == ((mn0) other).layoutIndex
                && Objects.equals(layout, ((mn0) other).layout);
    }

    @Override
    public int hashCode() {
        return 31 * Objects.hashCode(layout) + layoutIndex;
    }
}
