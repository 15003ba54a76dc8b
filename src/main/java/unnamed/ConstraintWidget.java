package unnamed;

import java.util.HashMap;

/**
 * A widget of the constraint solver (constraintlayout-core ConstraintWidget): its anchors, size,
 * dimension behaviours and chain settings. The anchor fields with two names hold the same anchor.
 */
public class ConstraintWidget {
    public final ConstraintAnchor mLeft = new ConstraintAnchor(this, 1);
    public final ConstraintAnchor mTop = new ConstraintAnchor(this, 2);
    public final ConstraintAnchor mRight = new ConstraintAnchor(this, 3);
    public final ConstraintAnchor mBottom = new ConstraintAnchor(this, 4);
    public final ConstraintAnchor baseline = new ConstraintAnchor(this, 5);
    public final ConstraintAnchor center = new ConstraintAnchor(this, 6);
    public final ConstraintAnchor leftAnchor = mLeft;
    public final ConstraintAnchor topAnchor = mTop;
    public final ConstraintAnchor rightAnchor = mRight;
    public final ConstraintAnchor bottomAnchor = mBottom;
    /** Left, right, top, bottom, baseline, center. */
    public final ConstraintAnchor[] mAnchors = {mLeft, mRight, mTop, mBottom, baseline, center};
    public final ConstraintAnchor[] anchors = mAnchors;
    /** Horizontal, then vertical. */
    public final SizeMode[] mDimensionBehaviours = {SizeMode.FIXED, SizeMode.FIXED};
    public final SizeMode[] dimensionBehaviours = mDimensionBehaviours;
    public final SizeMode[] dimensionBehaviors = mDimensionBehaviours;
    public ConstraintWidget mParent;
    public DependencyRun horizontalRun;
    public DependencyRun verticalRun;
    public String mDebugName;
    public int width;
    public int height;
    /** 0 visible, 4 invisible, 8 gone. */
    public int visibility;
    public int horizontalStyle;
    public int verticalStyle;
    public float horizontalWeight = -1f;
    public float verticalWeight = -1f;
    public boolean isMatchConstrained;
    public int horizontalMatchMode;
    public int verticalMatchMode;
    /** How a MATCH_CONSTRAINT height is found: 0 spread, 1 wrap, 2 percent of the parent, 3 ratio. */
    public int matchConstraintDefault;
    public float ratioFactor = 1f;
    public float dimensionRatio;
    /** Which side the ratio sets: -1 unknown, 0 width, 1 height. */
    public int dimensionRatioSide = -1;
    public int dimensionMode;
    public float verticalBias = 0.5f;
    public int y;
    public boolean forceFixedSize;
    public boolean hasBaseline;
    public int baselineDistance;

    public int getWidth() {
        return visibility == 8 ? 0 : width;
    }

    public int getHeight() {
        return visibility == 8 ? 0 : height;
    }

    /** The y position within the parent. */
    public int getRelativeMargin() {
        return y;
    }

    /** True in a vertical chain: the top or bottom anchor's target points back at it. */
    public boolean isFixedPosition() {
        return (mTop.target != null && mTop.target.target == mTop)
                || (mBottom.target != null && mBottom.target.target == mBottom);
    }

    /** The anchor of a side given as ConstraintAnchor.Type stored unboxed (ordinal + 1). */
    public ConstraintAnchor getAnchor(int type) {
        int ordinal = HashUtil.typeOf(type);
        for (ConstraintAnchor anchor : mAnchors) {
            if (anchor.type == ordinal) {
                return anchor;
            }
        }
        return null;
    }

    public boolean isBarrier() {
        return false;
    }

    public void resetAnchors() {
        for (ConstraintAnchor anchor : mAnchors) {
            anchor.reset();
        }
    }

    /** Connects one of this widget's anchors to another anchor. */
    public void connect(ConstraintAnchor from, ConstraintAnchor to, int margin) {
        if (from.owner == this) {
            from.connect(to, margin);
        }
    }

    /** Copies the size and settings of another widget; its anchors' targets are not copied. */
    public void copyFrom(ConstraintWidget source, HashMap map) {
        mDebugName = source.mDebugName;
        width = source.width;
        height = source.height;
        visibility = source.visibility;
        horizontalStyle = source.horizontalStyle;
        verticalStyle = source.verticalStyle;
        horizontalWeight = source.horizontalWeight;
        verticalWeight = source.verticalWeight;
        horizontalMatchMode = source.horizontalMatchMode;
        verticalMatchMode = source.verticalMatchMode;
        mDimensionBehaviours[0] = source.mDimensionBehaviours[0];
        mDimensionBehaviours[1] = source.mDimensionBehaviours[1];
        mParent = (ConstraintWidget) map.get(source.mParent);
    }
}
