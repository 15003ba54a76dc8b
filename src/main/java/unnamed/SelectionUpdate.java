package unnamed;

import java.util.List;
import java.util.Set;

/** A new set of selected book ids and the adapter positions whose rows must be redrawn. */
public final class SelectionUpdate {
    public final Set selected;
    public final List changed;

    public SelectionUpdate(Set selected, List changed) {
        this.selected = selected;
        this.changed = changed;
    }
}
