package unnamed;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

/** Clips a view (the profile avatar) to the oval inscribed in its bounds. */
public final class DayOutlineProvider extends ViewOutlineProvider {
    public final int kind;

    public DayOutlineProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public void getOutline(View view, Outline outline) {
        outline.setOval(0, 0, view.getWidth(), view.getHeight());
    }
}
