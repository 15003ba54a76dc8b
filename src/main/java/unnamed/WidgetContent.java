package unnamed;

/**
 * The text column beside a feast's date card: its countdown over its name. Variant 0 (medium
 * widget) uses the larger type, variant 1 (each row of the large widget) the smaller.
 */
public final class WidgetContent implements j60 {
    public final WidgetFeast feast;
    public final int variant;

    public WidgetContent(WidgetFeast feast, int variant) {
        this.feast = feast;
        this.variant = variant;
    }

    @Override
    public Object I1(Object scope, Object composer, Object changed) {
        boolean medium = variant == 0;
        RelativeTextContent.INSTANCE.show(feast.getRelativeText(), ModifierEmpty.INSTANCE, (Composer) composer, 0);
        ArrayHelpers.text(feast.getTitle(), CommonUtilsKt.padding(ColorStandards.fillWidth(ModifierEmpty.INSTANCE), 0f, medium ? 6f : 3f, 0f, 0f, 13),
                Presenter.style(medium ? 17 : 15, Presenter.emphasis, 4), 2, null, 3072, 0);
        return gc2.l;
    }
}
