package unnamed;

import android.view.View;

import androidx.customview.widget.ViewDragHelper;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * R8-merged: the drag callback base (a ViewDragHelper.Callback) together with static helpers;
 * the scope factory of the session stores and the D50 white of colour space conversions.
 */
public abstract class ColorStandards extends ViewDragHelper.Callback {
    /** The CIE standard illuminant D50, the connection white of colour space conversions. */
    public static final WhitePoint whitePoint = new WhitePoint(0.34567f, 0.35850f);
    /** D50 in CIE XYZ. */
    public static final float[] whitePointXyz = {0.964212f, 1.0f, 0.825188f};

    /** The drag callbacks here take no deltas: the library's calls are handed on without them. */
    @Override
    public int clampViewPositionHorizontal(View child, int left, int dx) {
        return clampViewPositionHorizontal(child, left);
    }

    public int clampViewPositionHorizontal(View child, int left) {
        return 0;
    }

    @Override
    public int clampViewPositionVertical(View child, int top, int dy) {
        return clampViewPositionVertical(child, top);
    }

    public int clampViewPositionVertical(View child, int top) {
        return 0;
    }

    @Override
    public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
        onViewPositionChanged(changedView, left, top);
    }

    public void onViewPositionChanged(View changedView, int left, int top) {
    }

    /** A scope over the context, with a Job of its own when the context has none. */
    public static CoroutineScopeHolder create(CoroutineContext context) {
        return new LifecycleScope(CoroutineScopeKt.CoroutineScope(context).getCoroutineContext());
    }

    /** The PCR of the TS packet at packetStart when it belongs to pcrPid, else unset. */
    public static long readTimestamp(DataReader packet, int packetStart, int pcrPid) {
        return TimestampSearchConverter.readPcr(packet, packetStart, pcrPid);
    }

    /** Keys (SSA format fields, ICY tags) compare in ASCII lower case. */
    public static String normalizeKey(String key) {
        return com.google.common.base.Ascii.toLowerCase(key);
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
