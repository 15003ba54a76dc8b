package unnamed;

/**
 * The text laid over a panel (a box's content): the title in bold over the description. Kind 0
 * keeps the panel's start and end insets; kind 1 (the panel has none) lays the text out unpadded.
 */
public final class PanelContent implements j60 {
    public final PanelStyle style;
    public final String title;
    public final String description;
    public final int kind;

    public PanelContent(PanelStyle style, String title, String description, int kind) {
        this.style = style;
        this.title = title;
        this.description = description;
        this.kind = kind;
    }

    public PanelContent(String title, PanelStyle style, String description) {
        this(style, title, description, 1);
    }

    @Override
    public Object I1(Object scope, Object composer, Object changed) {
        a80 modifier = ModifierEmpty.INSTANCE;
        if (kind == 0) {
            modifier = CommonUtilsKt.padding(modifier, style.startInset, 0f, style.endInset, 0f, 10);
        }
        a80 column = modifier;
        LifecycleScope.block(column, 0, () -> {
            ArrayHelpers.text(title, ColorStandards.fillWidth(ModifierEmpty.INSTANCE), Presenter.style(15, Presenter.emphasis, 4), 2, null, 3072, 0);
            ArrayHelpers.text(description, ColorStandards.fillWidth(ModifierEmpty.INSTANCE), Presenter.style(13, null, 6), 3, null, 3072, 0);
            return kotlin.Unit.INSTANCE;
        });
        return gc2.l;
    }
}
