package unnamed

import android.view.View
import android.view.ViewGroup

/**
 * Puts a top margin of [paddingDp] dp below the top system inset of a view.
 *
 * As a callback it forwards [paddingDp] to the received object; [mode] selects
 * whether that object is a [ConfigurableItem] (0) or an [ArgumentReceiver].
 */
class TopInsetListener(
    private val paddingDp: Int,
    private val mode: Int,
) : Callback2, InsetsListener {

    /**
     * Owner and properties are ignored; this form always uses mode 0.
     */
    constructor(
        owner: Owner?,
        paddingDp: Int,
        first: Property?,
        second: Property?,
    ) : this(paddingDp, 0)

    override fun accept(arg: Any?) {
        when (mode) {
            0 -> {
                val item = arg as ConfigurableItem
                // A value of 1 also sets the flag; other values only set the mode.
                if (paddingDp == 1) {
                    item.flag = true
                }
                item.mode = paddingDp
            }
            else -> (arg as ArgumentReceiver).receive(paddingDp)
        }
    }

    override fun onApplyWindowInsets(view: View, cm: WindowInsets2): WindowInsets2? {
        val topInset = cm.impl.getInsets(1).top
        val dp = paddingDp.toFloat()
        val displayDensity = view.resources.displayMetrics.density
        // Converts dp to pixels, truncating; 8 dp at density 2.75 gives 22 px.
        val targetPadding = (dp * displayDensity).toInt()
        // Throws unless the view's layout params support margins.
        val params = view.layoutParams as ViewGroup.MarginLayoutParams
        params.topMargin = topInset + targetPadding
        view.layoutParams = params
        return cm
    }
}
