package unnamed;

import android.view.View;

/** Told when a drag handle is used; true when the event was handled. */
public interface DragHandleListener {
    boolean onDragHandle(View handle);
}
