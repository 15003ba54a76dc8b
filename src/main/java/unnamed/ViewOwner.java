package unnamed;

import android.view.View;

/** Owner of the view whose size a request waits for (its pre-draw listener is removed through it). */
public class ViewOwner {
    public final View view;

    public ViewOwner(View view) {
        this.view = view;
    }
}
