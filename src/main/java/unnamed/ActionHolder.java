/*
 * Pairs a StateHolder2 with a new, initially empty, untyped list of items.
 */
package unnamed;

import java.util.ArrayList;

public final class ActionHolder {
    public final StateHolder2 holder;
    public final ArrayList items;

    public ActionHolder(StateHolder2 state) {
        this.holder = state;
        this.items = new ArrayList();
    }
}
