package unnamed;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

/**
 * Touch feedback for tappable views: the view dims while pressed. A selectable view that is
 * already selected gets no feedback, since tapping it changes nothing.
 */
public final class ViewFeedback implements View.OnTouchListener {
    static final float PRESSED_ALPHA = 0.6f;

    private ViewFeedback() {
    }

    @SuppressLint("ClickableViewAccessibility")
    public static void attach(View view, boolean selectable, boolean selected) {
        view.setAlpha(1f);
        view.setOnTouchListener(selectable && selected ? null : new ViewFeedback());
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                view.setAlpha(PRESSED_ALPHA);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                view.setAlpha(1f);
                break;
            default:
                break;
        }
        // The view still handles the touch itself, so clicks go through.
        return false;
    }
}
