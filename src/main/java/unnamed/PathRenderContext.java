package unnamed;

import android.view.View;

import java.util.ArrayList;

/** What the motion path overlay draws for: the moving view and its key points. */
public final class PathRenderContext {
    public final View view;
    public final ArrayList<MotionState> keyPoints = new ArrayList<>();

    public PathRenderContext(View view) {
        this.view = view;
    }
}
