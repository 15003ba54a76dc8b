/*
 * Shows a list of text options as tappable rows, with the selection kept in a boolean array that
 * runs parallel to options. Each bind sets the row's text, its selection colors, and a background
 * and size chosen by optionType. It also sets the regular font when FontLoader has assets. A tap
 * updates the array under single- or multi-select rules, rebinds all rows and reports the tapped
 * row to selectionListener. Other code can read and change the same array through
 * getSelectedIndices and notifySelectionChanged.
 */
package unnamed

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import com.belnotia.audiobook.R
import kotlin.math.roundToInt

class GuideOptionAdapter(
    val options: ArrayList<String>,
    val multiSelect: Boolean,
    val optionType: GuideOptionType
) : ItemAdapter() {

    var selectionListener: OptionSelectionListener? = null
    /**
     * Holds one flag per option, in the same order as options, and is sized once when the adapter
     * is built. A row's position in options is therefore its index here.
     */
    @JvmField val selected = BooleanArray(options.size)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GuideOptionViewHolder {
        val tv = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_guide_option, parent, false) as TextView
        return GuideOptionViewHolder(ItemGuideOptionBinding(tv, tv))
    }

    override fun onBindViewHolder(
        holder: ItemViewHolder2,
        position: Int
    ) {
        val typed = holder as GuideOptionViewHolder
        val tv = typed.binding.tvOption
        val rootView = typed.binding.root

        // Density converts the dp sizes below into pixels. At density 2.5, the 16 dp horizontal
        // padding becomes 40 px and the 54 dp BOOK_TYPE height becomes 135 px.
        val dp = tv.resources.displayMetrics.density

        tv.text = options[position]


        if (FontLoader.isAssetsSet()) {
            tv.typeface = FontLoader.getRegularTypeface()
        }

        // Selection state
        tv.isSelected = selected[position]
        tv.setTextColor(if (selected[position]) Color.WHITE else 0xFF373737.toInt())

        // Background
        val bgResId = when (optionType) {
            GuideOptionType.GENDER -> R.drawable.bg_guide_option_gender
            else -> R.drawable.bg_guide_option
        }
        tv.setBackgroundResource(bgResId)

        // Sizing
        val hPad = (16 * dp).roundToInt()
        val vPad = (12 * dp).roundToInt()

        when (optionType) {
            GuideOptionType.BOOK_TYPE -> {
                tv.maxLines = 1
                tv.gravity = android.view.Gravity.CENTER
                tv.setPadding(0, 0, 0, 0)
                // The cast requires the parent to supply MarginLayoutParams. Assigning
                // layoutParams again makes the new height and margins take effect.
                tv.layoutParams = (tv.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    height = (54 * dp).roundToInt()
                    topMargin = (8 * dp).roundToInt()
                    bottomMargin = (8 * dp).roundToInt()
                }
            }
            GuideOptionType.GENDER -> {
                tv.maxLines = 2
                tv.gravity = android.view.Gravity.CENTER
                tv.setPadding(hPad, vPad, hPad, vPad)
                tv.layoutParams = (tv.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    height = ViewGroup.LayoutParams.WRAP_CONTENT
                    topMargin = (8 * dp).roundToInt()
                    bottomMargin = (8 * dp).roundToInt()
                }
            }
            GuideOptionType.AVATAR -> {
                tv.maxLines = 1
                tv.gravity = android.view.Gravity.CENTER
                tv.setPadding(0, 0, 0, 0)
                tv.layoutParams = (tv.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    height = (60 * dp).roundToInt()
                    topMargin = (6.5f * dp).roundToInt()
                    bottomMargin = (6.5f * dp).roundToInt()
                }
            }
        }

        rootView.setOnClickListener {
            // Multi-select flips only the tapped row. Single-select clears every flag and then
            // sets the tapped one, so tapping a row that is already selected keeps it selected.
            if (multiSelect) {
                selected[position] = !selected[position]
            } else {
                selected.indices.forEach { selected[it] = false }
                selected[position] = true
            }
            // Every row is rebound because single-select may have cleared other rows. The listener
            // then gets the tapped position and its new state.
            notifyDataSetChanged()
            selectionListener?.onSelectionChanged(position, selected[position])
        }
    }


    override fun getItemCount(): Int = options.size

    /** Rebinds the rows and tells the listener after selected was changed from outside. */
    fun notifySelectionChanged() {
        notifyDataSetChanged()
        selectionListener?.onSelectionChanged()
    }

    /**
     * Returns the selected positions in ascending order; for example, flags true, false, true give
     * 0 and 2, and the list is empty when nothing is selected.
     */
    fun getSelectedIndices(): ArrayList<Int> {
        return (selected.indices).filterTo(ArrayList()) { selected[it] }
    }
}
