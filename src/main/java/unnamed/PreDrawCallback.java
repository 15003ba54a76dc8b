package unnamed;

import android.view.ViewTreeObserver;

/** A pre-draw listener that waits for a view's first measured size. */
public interface PreDrawCallback extends ViewTreeObserver.OnPreDrawListener {
}
