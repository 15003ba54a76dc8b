package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The fast scroller state of a list (androidx FastScroller): RecyclerScrollListener kind 4 keeps
 * the thumb sizes, offsets and visibility up to date on each scroll and moves the state between
 * 0 (hidden) and 1 (visible); 2 is dragging. Each state change redraws the list.
 */
public final class FastScrollHelper {
    public final RecyclerView recyclerView;
    public final int minThumbSize;
    public int verticalExtent;
    public int horizontalExtent;
    public boolean verticalVisible;
    public boolean horizontalVisible;
    public int verticalThumbOffset;
    public int verticalThumbSize;
    public int horizontalThumbOffset;
    public int horizontalThumbSize;
    public int state;

    public FastScrollHelper(RecyclerView recyclerView, int minThumbSize) {
        this.recyclerView = recyclerView;
        this.minThumbSize = minThumbSize;
        this.verticalExtent = recyclerView.getHeight();
        this.horizontalExtent = recyclerView.getWidth();
    }

    public void setState(int state) {
        this.state = state;
        recyclerView.invalidate();
    }
}
