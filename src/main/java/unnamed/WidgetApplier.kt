package unnamed

import androidx.compose.runtime.AbstractApplier

/**
 * The applier of a widget composition: the widget's composables add their nodes to WidgetTree
 * themselves, so the nodes the composition itself creates (the background image) are not
 * placed anywhere and there is nothing to move.
 */
class WidgetApplier : AbstractApplier<Any?>(null) {
    override fun insertTopDown(index: Int, instance: Any?) = Unit
    override fun insertBottomUp(index: Int, instance: Any?) = Unit
    override fun remove(index: Int, count: Int) = Unit
    override fun move(from: Int, to: Int, count: Int) = Unit
    override fun onClear() = Unit
}
