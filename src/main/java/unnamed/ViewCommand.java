package unnamed;

import android.view.View;

/**
 * A command run on a view that says whether it was handled (StateHolder's bottom-sheet role
 * moves the sheet to its state). ViewClickListener is the click listener class of that name.
 */
public interface ViewCommand {
    boolean onViewClick(View view);
}
