package unnamed;

/** Glance's Box and Column over the widget node tree: a container whose content (a j60 body) emits its children. */
public final class BoxLayout {
    private BoxLayout() {
    }

    /** A box with modifier; horizontal and vertical align its children (0 start/top, 1 center, 2 end/bottom). */
    public static EmittableGroup box(a80 modifier, int horizontal, int vertical, StyleSpec content, Composer composer, int changed, int defaults) {
        return layout(modifier, new Alignment(horizontal, vertical), new LayoutScope() { }, content, composer);
    }

    /** Lays out content's nodes in a container node; scope is the content's receiver (box or column scope). */
    public static EmittableGroup layout(DrawConfig modifier, Alignment alignment, Object scope, StyleSpec content, Composer composer) {
        m9 body = composer instanceof m9 ? (m9) composer : new m9(composer.composer);
        return WidgetTree.INSTANCE.container(new EmittableGroup(modifier, alignment), () -> {
            if (content.block instanceof j60) {
                ((j60) content.block).I1(scope, body, 0);
            } else {
                ((kotlin.jvm.functions.Function3) content.block).invoke(scope, body, 0);
            }
            return kotlin.Unit.INSTANCE;
        });
    }

    /** A column (Glance's Column) with modifier; vertical and horizontal align its children. */
    public static EmittableGroup column(a80 modifier, int vertical, int horizontal, StyleSpec content, Composer composer) {
        return layout(new ModifierChain(modifier, new ModifierElement("layout", "column")), new Alignment(horizontal, vertical), new cn1() { }, content, composer);
    }
}
