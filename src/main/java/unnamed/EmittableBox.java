/*
 * A box node in a tree of emittables: it holds a DrawConfig modifier, a content alignment and
 * child nodes in the inherited emitContext list. copy() returns a new box that shares the modifier
 * and alignment but holds a copy of each child.
 */
package unnamed;

import java.util.ArrayList;

public final class EmittableBox extends TextAccumulator {
    public DrawConfig modifier;
    public Alignment contentAlignment;

    public EmittableBox() {
        super(3);
        // A new box starts with the empty modifier and ORIGIN alignment.
        this.modifier = ModifierEmpty.INSTANCE;
        this.contentAlignment = Alignment.ORIGIN;
    }

    @Override
    public final DrawConfig getModifier() {
        return this.modifier;
    }

    @Override
    public final void setModifier(DrawConfig value) {
        this.modifier = value;
    }

    @Override
    public final Emittable copy() {
        EmittableBox c = new EmittableBox();
        c.modifier = this.modifier;
        c.contentAlignment = this.contentAlignment;
        ArrayList<Emittable> list = this.emitContext;
        ArrayList copyOfChildren = new ArrayList(CollectionUtils.collectionSize(list));
        // Each child is replaced by its own copy() before being added to the new box's list, and
        // the children keep their order.
        for (Emittable drawable : list) {
            copyOfChildren.add(drawable.copy());
        }
        ArrayList arrayList = c.emitContext;
        arrayList.addAll(copyOfChildren);
        return c;
    }

    @Override
    public final String toString() {
        return "EmittableBox(" +
                "modifier=" + this.modifier +
                ", contentAlignment=" + this.contentAlignment +
                "children=[\n" + toText() + "\n" +
                "])";
    }
}
