package unnamed

import android.content.Context

/** The content of MultiTypeFactory.sizedPanel's box: the title, then the detail, as text nodes. */
class PanelBody(
    @Suppress("UNUSED_PARAMETER") context: Context,
    @Suppress("UNUSED_PARAMETER") size: OptionsBundle,
    private val title: String,
    private val detail: String,
) : (UiComposer, Int) -> Unit {
    override fun invoke(composer: UiComposer, changed: Int) {
        WidgetTree.emit(EmittableText(title, Presenter.STYLE_A))
        WidgetTree.emit(EmittableText(detail, Presenter.STYLE_A))
    }
}
