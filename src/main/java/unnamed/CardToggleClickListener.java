/*
 * Handles a tap on a home card: flips the card's stored boolean, saves it, then animates the
 * container height and updates the header icon, arrow, summary, body, hint and body margin to
 * match. The current value comes from the store's collapsedStates map, falling back to
 * exposedStates when the key has no entry.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.belnotia.audiobook.R;

import java.util.List;

public final class CardToggleClickListener implements View.OnClickListener {
    public final String key;
    public final DailyCheckinStateStore state;
    public final CardViewHolder holder;
    public final HomeFragment dimens;
    public final int expandedIconRes;
    public final int collapsedIconRes;

    public CardToggleClickListener(DailyCheckinStateStore state, String key, CardViewHolder holder, HomeFragment dimens, int collapsedIconRes, int expandedIconRes) {
        this.state = state;
        this.key = key;
        this.holder = holder;
        this.dimens = dimens;
        this.collapsedIconRes = collapsedIconRes;
        this.expandedIconRes = expandedIconRes;
    }

    @Override
    public final void onClick(View it) {
        List list = HomeFragment.CATEGORIES;
        DailyCheckinStateStore state = this.state;
        // Null when this key was never toggled; the fallback then counts the card as true only if
        // exposedStates holds true for it, so a missing entry in both maps reads as false.
        Boolean isOpen = (Boolean) state.collapsedStates.get(key);
        boolean isExpanded = isOpen != null ? isOpen : GuideState.areEqual(state.exposedStates.get(key), true);
        boolean shouldExpand = !isExpanded;
        state.collapsedStates.put(key, shouldExpand);
        state.save();

        HomeDailyModuleBinding binding = holder.binding;
        int height = ((FrameLayout) binding.container).getHeight();
        Integer measuredHeight = height;
        // A height of zero or less, as before first layout, is treated as unknown, so the
        // animation starts from 220dp instead, e.g. 0 becomes a run from 220dp to 120dp when the
        // new value is true.
        if (height <= 0) {
            measuredHeight = null;
        }
        HomeFragment dimens = this.dimens;
        ValueAnimator heightAnimationValue = ValueAnimator.ofInt(measuredHeight != null ? measuredHeight.intValue() : dimens.dpToPx(220), dimens.dpToPx(shouldExpand ? 120 : 220));
        heightAnimationValue.setDuration(320L);
        heightAnimationValue.setInterpolator(new DecelerateInterpolator());
        heightAnimationValue.addUpdateListener(new AutoScrollHelper$ScrollAnimationRunnable1(3, holder));
        heightAnimationValue.start();

        ImageView imageView = (ImageView) binding.headerIcon;
        View view = binding.body;
        imageView.setImageResource(shouldExpand ? collapsedIconRes : expandedIconRes);
        ((ImageView) binding.arrowIcon).setImageResource(shouldExpand ? R.drawable.home_card_down : R.drawable.home_card_up);
        // 8 is View.GONE and 0 is View.VISIBLE, so summary and body hide when the new value is
        // true and the expand hint takes the opposite setting.
        int visibility = shouldExpand ? 8 : 0;
        binding.summary.setVisibility(visibility);
        view.setVisibility(visibility);
        int visibility2 = shouldExpand ? 0 : 8;
        ((ImageView) binding.expandHint).setVisibility(visibility2);
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // Throws NullPointerException if the body has no layout params; the cast below further
        // requires margin layout params.
        layoutParams.getClass();
        ViewGroup.MarginLayoutParams layoutParams2 = (ViewGroup.MarginLayoutParams) layoutParams;
        layoutParams2.bottomMargin = dimens.dpToPx(shouldExpand ? 20 : 18);
        view.setLayoutParams(layoutParams2);
    }

}
