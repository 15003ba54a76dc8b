package unnamed;

import android.view.View;

/** A view's padding in start/top/end/bottom terms, changed by inset handlers and then applied. */
public final class PaddingState {
    public int start;
    public int top;
    public int end;
    public int bottom;

    public PaddingState(int start, int top, int end, int bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }

    public PaddingState(PaddingState other) {
        this(other.start, other.top, other.end, other.bottom);
    }

    public void applyToView(View view) {
        view.setPaddingRelative(start, top, end, bottom);
    }
}
