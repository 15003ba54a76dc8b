package unnamed

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import com.belnotia.audio.controller.MainTabActivity
import kotlin.math.abs

/**
 * Touch handlers, by kind. 1: the main screen's player tip can be dragged up and down between the
 * tab bar and the top of the screen; a touch that does not move is a click.
 */
class DragTouchListener(private val kind: Int, private val target: Any) : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        check(kind == 1) { "DragTouchListener kind $kind has no caller yet" }
        val activity = target as MainTabActivity
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                activity.dragOffset = event.rawY
                activity.dragStartOffset = activity.tipBottomOffset
            }
            MotionEvent.ACTION_MOVE -> {
                val parentHeight = (view.parent as View).height
                // Down the screen raises the offset; the tip stays above the tab bar and on screen.
                val lowest = 0
                val highest = view.height + activity.dpToPx(86) - parentHeight
                val moved = activity.dragStartOffset + (event.rawY - activity.dragOffset).toInt()
                activity.tipBottomOffset = moved.coerceIn(minOf(highest, lowest), lowest)
                activity.layoutPlayerTip()
            }
            MotionEvent.ACTION_UP -> {
                if (abs(event.rawY - activity.dragOffset) < ViewConfiguration.get(view.context).scaledTouchSlop) {
                    view.performClick()
                }
            }
        }
        return true
    }
}
