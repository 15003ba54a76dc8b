package unnamed

import androidx.compose.runtime.AbstractApplier

/**
 * The applier of a widget composition: the widget's composables add their nodes to WidgetTree
 * themselves, so the composition's own node list stays empty and there is nothing to move.
 */
class WidgetApplier : AbstractApplier<Unit>(Unit) {
    override fun insertTopDown(index: Int, instance: Unit) = Unit
    override fun insertBottomUp(index: Int, instance: Unit) = Unit
    override fun remove(index: Int, count: Int) = Unit
    override fun move(from: Int, to: Int, count: Int) = Unit
    override fun onClear() = Unit
}
