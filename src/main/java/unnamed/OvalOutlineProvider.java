package unnamed;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

/** Clips a view to the oval of its bounds (kind 0: the calendar day circle). */
public class OvalOutlineProvider extends ViewOutlineProvider {
    public final int kind;

    public OvalOutlineProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public void getOutline(View view, Outline outline) {
        outline.setOval(0, 0, view.getWidth(), view.getHeight());
    }
}
