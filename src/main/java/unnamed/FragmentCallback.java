/*
 * Handles a segment tap on the explore screen by turning its pager to the tapped index, for kind
 * 10 only.
 */
package unnamed;

import androidx.viewpager2.widget.ViewPager2;

import kotlin.Unit;

/** Explore screen callbacks by kind. 10: a tapped segment turns the pager to its page. */
public final class FragmentCallback implements IntCallback {
    public final int kind;
    public final ExploreFragment fragment;

    public FragmentCallback(int kind, ExploreFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object index) {
        // Any other kind throws on its first call.
        if (kind != 10) {
            throw new IllegalStateException("FragmentCallback kind " + kind + " has no caller yet");
        }
        // A null binding skips the page change, so the tap is ignored.
        Binder2 binding = fragment.binding;
        if (binding != null) {
            ((ViewPager2) binding.pager).setCurrentItem((Integer) index);
        }
        // Returns Unit as a Kotlin function type expects; the index must be an Integer, or the
        // cast throws.
        return Unit.INSTANCE;
    }
}
