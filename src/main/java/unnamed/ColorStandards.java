package unnamed;

import androidx.customview.widget.ViewDragHelper;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * R8-merged: the drag callback base (a ViewDragHelper.Callback) together with static helpers;
 * so far the scope factory of the session stores.
 */
public abstract class ColorStandards extends ViewDragHelper.Callback {
    /** A scope over the context, with a Job of its own when the context has none. */
    public static CoroutineScopeHolder create(CoroutineContext context) {
        return new LifecycleScope(CoroutineScopeKt.CoroutineScope(context).getCoroutineContext());
    }

    /** The modifier followed by a square size of dp. */
    public static UiModifier sized(a80 modifier, float dp) {
        return (UiModifier) WidgetNodesKt.size(modifier, dp);
    }

    /** The modifier followed by the full width (Glance fillMaxWidth). */
    public static a80 fillWidth(a80 modifier) {
        return modifier.lI(new ModifierElement("width", "fill"));
    }

    /** The modifier followed by a height of dp. */
    public static a80 height(a80 modifier, float dp) {
        return Modifiers.height(modifier, dp);
    }

    /** The drawable drawn into a new bitmap of width x height pixels. */
    public static android.graphics.Bitmap toBitmap(android.graphics.drawable.Drawable drawable, int width, int height) {
        return androidx.core.graphics.drawable.DrawableKt.toBitmap(drawable, width, height, null);
    }
}
