package unnamed

/** Layout composables of the widget node tree. */
object UiKit {
    /** A box node with modifier and alignment holding the nodes content emits. */
    @JvmStatic
    fun box(
        modifier: a80,
        alignment: Alignment,
        content: (UiComposer, Int) -> Unit,
        composer: UiComposer,
        @Suppress("UNUSED_PARAMETER") changed: Int,
        @Suppress("UNUSED_PARAMETER") defaults: Int,
    ) {
        WidgetTree.container(EmittableGroup(modifier, alignment)) { content(composer, 0) }
    }
}
