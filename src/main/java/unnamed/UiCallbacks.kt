/*
 * Adapts one target object to several callback interfaces, casting target to the type each
 * callback needs. Cue groups go to an ActivityHandler, and touch-exploration changes set a
 * SearchBar's focusability. ll passes data to CeaUtil.consume with an array of track outputs. Most
 * of the work is in lIl, where kind picks the activity: 0 for PrayerActivity, 5 for
 * StoryDetailActivity and any other value for StoryReadingActivity. Each branch puts the top inset
 * into the nav bar's top padding, then places content using density-scaled dp values. A target of
 * the wrong type makes the called method throw ClassCastException.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import com.belnotia.audio.controller.PrayerActivity
import com.belnotia.audio.controller.SplashActivity
import com.belnotia.audio.controller.StoryDetailActivity
import com.belnotia.audio.controller.StoryReadingActivity
import com.google.android.material.search.SearchBar
import androidx.media3.common.util.ParsableByteArray
import androidx.media3.extractor.CeaUtil
import androidx.media3.extractor.TrackOutput
import kotlin.math.roundToInt

class UiCallbacks(private val kind: Int, @JvmField val target: Any) :
    CueConsumer,
    II1I,
    jk1,
    wx1,
    fc
{
    override fun accept(event: CueGroup) = (target as ActivityHandler).add(event)
    override fun l() = (target as SplashActivity).loading

    override fun lIl(view: View, insets: cm2): cm2 {
        when (kind) {
            0 -> {
                run {
                    val tgt = target as PrayerActivity
                    val it = insets
                    val top = it.l.Il(7).I
                    val binding = tgt.binding
                    binding.navBar.apply {
                        setPadding(paddingLeft, top, paddingRight, paddingBottom)
                    }
                    val density = tgt.resources.displayMetrics.density
                    val dp80 = (80f * density).roundToInt()
                    val dp25 = (25f * density).roundToInt()
                    // Content sits below the inset plus 80dp and 25dp. For example, top 60px at
                    // density 2 gives 60 + 160 + 50 = 270px.
                    val baseTopMargin = top + dp80 + dp25
                    // 设置内容区域的 margin
                    val contentParams = binding.contentView.layoutParams as android.widget.FrameLayout.LayoutParams
                    contentParams.topMargin = baseTopMargin
                    binding.contentView.requestLayout()
                    // 设置 bottomBar 的 margin
                    val bottomMarginParams = binding.bottomBar.layoutParams as android.widget.FrameLayout.LayoutParams
                    // While contentView is visible, setting the bottom bar margin is deferred to a
                    // TopMarginUpdater posted on contentView. Otherwise the bar takes the
                    // content's margin at once.
                    if (binding.contentView.visibility == View.VISIBLE) {
                        binding.contentView.post(TopMarginUpdater(bottomMarginParams, tgt, density))
                    } else {
                        bottomMarginParams.topMargin = baseTopMargin
                        binding.bottomBar.requestLayout()
                    }
                }
            }
            5 -> {
                run {
                    val tgt = target as StoryDetailActivity
                    val it = insets
                    val top = it.l.Il(7).I
                    val binding = tgt.binding
                    binding.navBar.apply {
                        setPadding(paddingLeft, top, paddingRight, paddingBottom)
                    }
                    // This second call keeps the new top padding and clears only the bottom
                    // padding.
                    binding.navBar.apply {
                        setPadding(paddingLeft, paddingTop, paddingRight, 0)
                    }
                    val density = tgt.resources.displayMetrics.density
                    // For example, screenWidth 1080, top 60 and density 2 give 1080 - (60 + 88) =
                    // 932. That value becomes the list's top padding and the background's vertical
                    // offset, and the list gets 90dp of bottom padding.
                    tgt.selectedIndex = tgt.screenWidth - (top + (44f * density).roundToInt())
                    val pixels = (90f * density).roundToInt()
                    binding.detailList.setPadding(0, tgt.selectedIndex, 0, pixels)
                    binding.contentBackground.translationY = tgt.selectedIndex.toFloat()
                    return insets
                }
            }
            else -> {
                run {
                    val tgt = target as StoryReadingActivity
                    val it = insets
                    val top = it.l.Il(7)
                    val binding = tgt.binding
                    binding.navBar.apply {
                        setPadding(paddingLeft, top.I, paddingRight, paddingBottom)
                    }
                    val density = tgt.resources.displayMetrics.density
                    val dp30 = (30f * density).roundToInt()
                    binding.buttonRow.apply {
                        val params = layoutParams as ViewGroup.MarginLayoutParams
                        // For example, lI of 40 at density 3 gives 40 + 90 = 130px of bottom
                        // margin.
                        params.bottomMargin = top.lI + dp30
                        this.layoutParams = params
                    }
                    return insets
                }
            }
        }
        // Only branch 0 reaches this line. Every branch returns the insets it was given,
        // unchanged.
        return insets
    }

    override fun ll(footer: Long, earliest: ParsableByteArray) = CeaUtil.consume(footer, earliest, target as Array<TrackOutput>)
    override fun onTouchExplorationStateChanged(enabled: Boolean) {
        val tgt = target as SearchBar
        tgt.setFocusableInTouchMode(enabled)
    }
}
