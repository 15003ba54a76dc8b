/*
 * One layout-change listener serves four targets, chosen by the kind given at construction, with
 * the target cast to the matching type inside each case. Kind 0 posts work for a carousel layout
 * manager when the view's bounds move, kinds 1 and 2 push a measured list width into a fragment's
 * adapter, and any other kind asks the player activity to resize its video surface.
 */
package unnamed;

import android.view.View;

import com.belnotia.audio.controller.WatchPlayerActivity;
import com.google.android.material.carousel.CarouselLayoutManager;

public final class LayoutChangeHandler implements View.OnLayoutChangeListener {
    public final int kind;
    public final Object target;

    public LayoutChangeHandler(int kind, Object obj) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        // The target's type must match the kind; a mismatch throws ClassCastException on the first
        // layout change.
        int i9 = this.kind;
        Object obj = this.target;
        switch (i9) {
            case 0:
                CarouselLayoutManager carouselLayoutManager = (CarouselLayoutManager) obj;
                // Bounds equal to the old ones mean nothing moved, so nothing is posted; otherwise
                // the action runs later from the view's message queue rather than inside this
                // callback.
                if (i == i5 && i2 == i6 && i3 == i7 && i4 == i8) {
                    return;
                }
                view.post(new DeferredAction(7, carouselLayoutManager));
                return;
            case 1:
                ExploreFavouritesFragment exploreFavouritesFragment = (ExploreFavouritesFragment) obj;
                ExploreBinding exploreBinding = exploreFavouritesFragment.binding;
                int width = exploreBinding.recyclerView.getWidth();
                // A width of 0 means the list has not been measured yet, so the adapter is left
                // alone until a later pass.
                if (width > 0) {
                    MixedItemAdapter mixedItemAdapter = exploreFavouritesFragment.adapter;
                    if (mixedItemAdapter == null) {
                        GuideState.throwUninitializedProperty("adapter");
                        throw null;
                    }
                    // Only a changed width triggers a rebind, so repeated layouts at the same
                    // width cost nothing.
                    if (width != mixedItemAdapter.imageWidth) {
                        mixedItemAdapter.imageWidth = width;
                        mixedItemAdapter.notifyChanged();
                        return;
                    }
                    return;
                }
                return;
            case 2:
                ExploreReadHistoryFragment exploreReadHistoryFragment = (ExploreReadHistoryFragment) obj;
                ExploreBinding exploreBinding2 = exploreReadHistoryFragment.binding;
                int width2 = exploreBinding2.recyclerView.getWidth();
                if (width2 > 0) {
                    MixedItemAdapter mixedItemAdapter2 = exploreReadHistoryFragment.adapter;
                    if (mixedItemAdapter2 == null) {
                        GuideState.throwUninitializedProperty("adapter");
                        throw null;
                    }
                    if (width2 != mixedItemAdapter2.imageWidth) {
                        mixedItemAdapter2.imageWidth = width2;
                        mixedItemAdapter2.notifyChanged();
                        return;
                    }
                    return;
                }
                return;
            default:
                ((WatchPlayerActivity) obj).updateVideoSurfaceSize();
                return;
        }
    }
}
