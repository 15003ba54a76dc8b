/*
 * Per-child record: the widget is set at construction, and sizes and layout state are filled in
 * later.
 */
package unnamed;

public final class ChildState {
    public LayoutBuilder layoutBuilder;
    public int width;
    public int height;
    public Function2 anchorState;
    public DimensionState dimensionState;
    public WidgetRef widget;

    public ChildState(WidgetRef widget) {
        this.widget = widget;
    }
}
