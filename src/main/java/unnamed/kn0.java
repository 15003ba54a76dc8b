/*
 * Holds a layout configuration message: a next-index counter and an ordered list of mn0
 * definitions, both changed in place by the setters. copy builds a fresh instance and merges this
 * one into it, so the copy gets its own list. I(method) gives a new instance, a new jn0 builder or
 * the shared DEFAULT.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Glance's stored layout configuration (LayoutProto.LayoutConfig): the next free layout index and
 * the layout definitions (mn0). I(method) answers the lite-message methods 4 (new instance),
 * 5 (new builder) and 6 (default instance).
 */
public final class kn0 implements a70.Message {
    public static final kn0 DEFAULT = new kn0();
    private int nextIndex;
    private final ArrayList<mn0> layout = new ArrayList<>();

    public Object I(int method) {
        switch (method) {
            case 4:
                return new kn0();
            case 5:
                return new jn0();
            case 6:
                return DEFAULT;
            default:
                // Any other method number fails, e.g. I(3) throws UnsupportedOperationException.
                throw new UnsupportedOperationException("method " + method);
        }
    }

    public int l1l() {
        return nextIndex;
    }

    public void l11(int nextIndex) {
        this.nextIndex = nextIndex;
    }

    public void lIl() {
        layout.clear();
    }

    public void ll1(mn0 definition) {
        // getClass() throws NullPointerException on a null definition before anything is added.
        definition.getClass();
        layout.add(definition);
    }

    @Override
    public kn0 copy() {
        kn0 copy = new kn0();
        copy.mergeFrom(this);
        return copy;
    }

    @Override
    public void mergeFrom(Object other) {
        kn0 source = (kn0) other;
        // Zero counts as unset and keeps this instance's value: merging index 0 into 5 keeps 5.
        if (source.nextIndex != 0) {
            nextIndex = source.nextIndex;
        }
        // Lists are appended, not replaced: merging [A] into [B] gives [B, A], and the mn0
        // elements themselves are shared.
        layout.addAll(source.layout);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof kn0 && nextIndex == ((kn0) other).nextIndex && layout.equals(((kn0) other).layout);
    }

    @Override
    public int hashCode() {
        return 31 * nextIndex + layout.hashCode();
    }
}
