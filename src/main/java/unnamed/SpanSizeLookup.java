package unnamed;

import androidx.recyclerview.widget.GridLayoutManager;

/** Span lookup for grid lists; subclasses give getSpanSize. */
public abstract class SpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
}
