package unnamed

import android.appwidget.AppWidgetManager
import android.content.Context
import android.util.TypedValue
import android.widget.RemoteViews
import com.belnotia.audiobook.R

/**
 * The last step of a widget session (Glance's translation of the composition and its update of the
 * app widget): the composed node tree becomes RemoteViews, each text node one text view in tree
 * order, and goes to the app widget the session draws. The tree holds one group per responsive
 * size; the widget shows the largest that fits its minimum size (the smallest when none is known).
 */
object WidgetRemoteViews {
    /** The context and app widget id the composition on this thread draws (UpdateAction sets it). */
    @JvmField
    val target = ThreadLocal<Pair<Context, Int>?>()

    @JvmStatic
    fun publish(root: EmittableGroup) {
        val (context, appWidgetId) = target.get() ?: return
        val manager = AppWidgetManager.getInstance(context)
        val options = manager.getAppWidgetOptions(appWidgetId)
        val size = fittingSize(
            options.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH),
            options.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT)
        )
        manager.updateAppWidget(appWidgetId, translate(context, sizeGroup(root, size) ?: root))
    }

    /** The widget's responsive sizes: 110x110 small, 250x110 medium, 250x250 large (in dp). */
    @JvmStatic
    fun fittingSize(widthDp: Int, heightDp: Int): WidgetSize = when {
        widthDp >= 250 && heightDp >= 250 -> WidgetSize.Large
        widthDp >= 250 && heightDp >= 110 -> WidgetSize.Medium
        else -> WidgetSize.Small
    }

    private fun sizeGroup(node: Emittable, size: WidgetSize): EmittableGroup? {
        if (node !is EmittableGroup) return null
        val modifier = node.modifier
        if (modifier is ModifierElement && modifier.name == "widgetSize" && modifier.value == size) return node
        return node.children.firstNotNullOfOrNull { sizeGroup(it, size) }
    }

    private fun translate(context: Context, group: EmittableGroup): RemoteViews {
        val views = RemoteViews(context.packageName, R.layout.widget_snapshot)
        views.removeAllViews(R.id.widget_snapshot_content)
        texts(group).forEach { node ->
            val line = RemoteViews(context.packageName, R.layout.widget_snapshot_text)
            line.setTextViewText(R.id.widget_snapshot_text, node.text)
            val fontSize = node.style?.fontSize
            if (fontSize != null && fontSize.unitType == 1L) {
                line.setTextViewTextSize(R.id.widget_snapshot_text, TypedValue.COMPLEX_UNIT_SP, fontSize.value)
            }
            if (node.maxLines != Int.MAX_VALUE) line.setInt(R.id.widget_snapshot_text, "setMaxLines", node.maxLines)
            views.addView(R.id.widget_snapshot_content, line)
        }
        return views
    }

    private fun texts(node: Emittable): List<EmittableText> = when (node) {
        is EmittableText -> listOf(node)
        is EmittableGroup -> node.children.flatMap { texts(it) }
        else -> emptyList()
    }
}
