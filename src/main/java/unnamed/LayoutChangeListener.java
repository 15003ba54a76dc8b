package unnamed;

import android.view.View;

/**
 * Runs a step once, at the next layout of the view it is added to, then removes itself; kind
 * picks the step and owner is what it acts on. Recovered from the places that add it:
 * 0  ViewHolderBundle: caps the verse body's width at 62% of the laid-out verse card.
 * 1  ChatFragment: adapter.updateCardSize(width of the laid-out chat list).
 * 3  PrayerActivity: restoreScrollPosition() once the prayer pager is laid out.
 */
public final class LayoutChangeListener implements View.OnLayoutChangeListener {
    public final int kind;
    public final Object owner;

    public LayoutChangeListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop,
            int oldRight, int oldBottom) {
        view.removeOnLayoutChangeListener(this);
        switch (kind) {
            case 0: {
                ViewHolderBundle binding = (ViewHolderBundle) owner;
                ((android.widget.TextView) binding.second).setMaxWidth((int) (view.getWidth() * 0.62f));
                return;
            }
            case 1:
                ((ChatFragment) owner).adapter.updateCardSize(view.getWidth());
                return;
            case 3:
                ((com.belnotia.audio.controller.PrayerActivity) owner).restoreScrollPosition();
                return;
            default:
                throw new IllegalStateException("LayoutChangeListener kind " + kind + " has no caller");
        }
    }
}
