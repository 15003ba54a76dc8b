/*
 * Expands and collapses a sheet's content area under a clickable header by animating its height.
 * animateExpansion measures the target, then runs a ValueAnimator whose update listener writes
 * each height into the layout params and whose end listener restores wrap-content. The animator
 * field holds only the newest run.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class CollapsibleViewHolder extends BaseHolder {
    public final ContentAdapter adapter;
    public final CalendarSheetBinding binding;
    public ValueAnimator animator;
    public int position;
    public String text = "";

    public CollapsibleViewHolder(ContentAdapter adapter, CalendarSheetBinding b) {
        super((LinearLayout) b.root);
        this.adapter = adapter;
        this.binding = b;
        this.position = -1;
        ((LinearLayout)b.root).setLayoutTransition(null);
        ((TextView)b.title).setTypeface(FontLoader.getRegularTypeface());
        ((LinearLayout)b.header).setOnClickListener(new ClickRouter(adapter, 3, this));
    }

    public final void animateExpansion(boolean expand) {
        LinearLayout content = ((LinearLayout)this.binding.content);
        ValueAnimator anim = this.animator;
        // Clearing the field before cancel makes the cancelled run's end listener see a mismatch
        // and leave the layout alone.
        this.animator = null;
        if (anim != null) {
            anim.cancel();
        }
        int width = this.itemView.getWidth();
        // A view that has not been laid out yet has width 0 and cannot be measured, so visibility
        // is switched directly without animation.
        if (width <= 0) {
            content.setVisibility(expand ? ((int) 0) : ((int) 8));
            return;
        }
        ViewGroup.LayoutParams params = content.getLayoutParams();
        int from;
        int to;
        if (expand) {
            from = 0;
            params.height = -2;
            ((LinearLayout) content).setLayoutParams(params);
            // Measures at the exact item width with unbounded height to get the wrap-content
            // height, then resets to 0 so the first frame shows nothing.
            content.measure(
                    View.MeasureSpec.makeMeasureSpec(width, 1073741824),
                    View.MeasureSpec.makeMeasureSpec(0, 0));
            to = content.getMeasuredHeight();
            params.height = 0;
            ((LinearLayout) content).setLayoutParams(params);
            content.setVisibility(0);
        } else {
            from = content.getHeight();
            to = 0;
            content.setVisibility(0);
        }

        anim = ValueAnimator.ofInt(new int[]{from, to});
        anim.setDuration(220L);
        anim.setInterpolator(new DecelerateInterpolator());
        anim.addUpdateListener(new HeightUpdateListener(params, content, this));
        anim.addListener(new AnimationEndListener2(this, expand, content, params));
        this.animator = anim;
        anim.start();
    }
}
