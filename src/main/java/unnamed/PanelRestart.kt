package unnamed

import android.content.Context

/** Reruns MultiTypeFactory.sizedPanel with its first arguments when its group recomposes. */
class PanelRestart(
    private val factory: MultiTypeFactory,
    private val context: Context,
    private val title: String,
    private val detail: String,
    private val size: OptionsBundle,
    private val changed: Int,
) : (UiComposer, Int) -> Unit {
    override fun invoke(composer: UiComposer, flags: Int) {
        // Bit 0 forces the rerun past the skip check.
        factory.sizedPanel(context, title, detail, size, composer, changed or 1)
    }
}
