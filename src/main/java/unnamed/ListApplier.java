package unnamed;

import java.util.ArrayList;

/** Applies node operations to a list of nodes (an applier whose current node is a list). */
public class ListApplier {
    private final ArrayList<Object> list;

    public ListApplier(ArrayList<Object> list) {
        this.list = list;
    }

    public final ArrayList<Object> getList() {
        return this.list;
    }
}
