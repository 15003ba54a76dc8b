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

    /** body (a j60 of scope, composer, flags) remembered under group key (Compose's rememberComposableLambda). */
    @JvmStatic
    fun remember(@Suppress("UNUSED_PARAMETER") composer: Composer, key: Int, body: Any): StyleSpec = StyleSpec(key, body)
}
