package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;
import java.util.Objects;

/**
 * Platform window insets with typed access through impl (androidx WindowInsetsCompat).
 */
public final class WindowInsets2 {
    public final InsetsBase impl;

    private WindowInsets2(WindowInsets insets) {
        this.impl = Build.VERSION.SDK_INT >= 30 ? new InsetsApi30(this, insets) : new InsetsBase(this, insets);
    }

    /** With an attached view, its root insets are taken in as well. */
    public static WindowInsets2 wrap(WindowInsets insets, View view) {
        WindowInsets2 compat = new WindowInsets2(Objects.requireNonNull(insets));
        if (view != null && view.isAttachedToWindow()) {
            compat.impl.onViewAttached(view);
        }
        return compat;
    }

    /** The top system-window inset (status bar), in pixels. */
    public int topInset() {
        return this.impl.platformInsets.getSystemWindowInsetTop();
    }

    /** The bottom system-window inset (navigation bar), in pixels. */
    public int bottomInset() {
        return this.impl.platformInsets.getSystemWindowInsetBottom();
    }

    public int leftInset() {
        return this.impl.platformInsets.getSystemWindowInsetLeft();
    }

    public int rightInset() {
        return this.impl.platformInsets.getSystemWindowInsetRight();
    }

    /** The insets of the given types (WindowInsetsCompat.getInsets). */
    public InsetValue getInsets(int typeMask) {
        return impl.getInsets(typeMask);
    }

    public WindowInsets toWindowInsets() {
        return this.impl.platformInsets;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof WindowInsets2 && Objects.equals(this.impl.platformInsets, ((WindowInsets2) o).impl.platformInsets);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(this.impl.platformInsets);
    }
}
