package unnamed

/** Composable content blocks (Compose's composableLambda). */
object ComposableLambdas {
    /** Runs block in a restart group under key, so a recomposition can rerun it on its own. */
    @JvmStatic
    fun restartable(
        @Suppress("UNUSED_PARAMETER") composer: UiComposer,
        key: Int,
        block: (UiComposer, Int) -> Unit,
    ): (UiComposer, Int) -> Unit = object : (UiComposer, Int) -> Unit {
        override fun invoke(c: UiComposer, changed: Int) {
            c.startRestartGroup(key)
            block(c, changed)
            c.endRestartGroup()?.updateBlock = this
        }
    }
}
