package unnamed;

/**
 * A virtual layout that places its widgets in chains (constraintlayout-core Flow): the widgets,
 * the gaps between them, the chain styles and weights, and its padding.
 */
public class LayoutContainer extends ConstraintWidget {
    public ConstraintWidget[] widgets = new ConstraintWidget[0];
    public int widgetCount;
    public int horizontalSpacing;
    public int verticalSpacing;
    public int horizontalChainStyle;
    public int verticalChainStyle;
    public int defaultHorizontalStyle = -1;
    public int defaultVerticalStyle = -1;
    public int firstHorizontalStyle = -1;
    public int firstVerticalStyle = -1;
    public int lastHorizontalStyle = -1;
    public int lastVerticalStyle = -1;
    public float defaultHorizontalWeight = 0.5f;
    public float defaultVerticalWeight = 0.5f;
    public float firstHorizontalWeight = 0.5f;
    public float firstVerticalWeight = 0.5f;
    public float lastHorizontalWeight = 0.5f;
    public float lastVerticalWeight = 0.5f;
    public int paddingStart;
    public int paddingTop;
    public int paddingEnd;
    public int paddingBottom;

    /** The width a widget takes in a chain: 0 for a widget that spreads to match its constraints. */
    public int measureWidth(ConstraintWidget widget, int max) {
        if (widget.mDimensionBehaviours[0] == SizeMode.MATCH_CONSTRAINT && widget.horizontalMatchMode == 0) {
            return 0;
        }
        return widget.getWidth();
    }

    public int measureHeight(ConstraintWidget widget, int max) {
        if (widget.mDimensionBehaviours[1] == SizeMode.MATCH_CONSTRAINT && widget.verticalMatchMode == 0) {
            return 0;
        }
        return widget.getHeight();
    }

    /** Gives a widget its dimension behaviours and size. */
    public void setDimensions(ConstraintWidget widget, SizeMode horizontal, int width, SizeMode vertical, int height) {
        widget.mDimensionBehaviours[0] = horizontal;
        widget.mDimensionBehaviours[1] = vertical;
        widget.width = width;
        widget.height = height;
    }
}
