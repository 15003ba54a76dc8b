package unnamed;

import java.util.List;

/** Adapter state the click router reads: the items and the item click listener. */
public class RowAdapter {
    public List items;
    public PositionCallback itemClickListener;
}
