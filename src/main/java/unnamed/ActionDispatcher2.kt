/*
 * Routes many unrelated callback interfaces through one class: `kind` chooses the behaviour inside
 * the methods that switch on it, and `target` holds the object that behaviour acts on. Each method
 * casts `target` to the type it needs, so an instance only works for the callbacks that match the
 * object it was built with. Window-inset handling pads or resizes views for several screens.
 * Pull-to-refresh completion restarts a fragment's load. Draw-state and player-listener events are
 * forwarded, and track items, timestamps, codec matches and components are built from the target's
 * data.
 */
package unnamed

import kotlin.jvm.internal.DefaultConstructorMarker
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.FrameLayout

import androidx.constraintlayout.widget.ConstraintLayout

import com.belnotia.audio.controller.ChatAIActivity
import com.belnotia.audio.controller.MainTabActivity
import com.belnotia.audio.login.controller.ForgotPasswordActivity
import com.belnotia.audio.login.controller.LoginActivity
import com.belnotia.audiobook.R
import com.google.android.material.bottomsheet.BottomSheetDragHandleView
import com.google.firebase.FirebaseApp

import java.util.concurrent.Executor

class ActionDispatcher2 : Matcher, Deliverer, Callback2, TimeScaler, ErrorClearer, ComponentCreator, OnFinishedListener, DragHandleListener, SeiConsumer, ItemBuilder, InsetsListener, TouchListener {
    /**
     * Selects the branch in onFinished, accept and onApplyWindowInsets; methods that do not switch
     * on it ignore it.
     */
    @JvmField
    val kind: Int
    /**
     * Cast to a different type per method and per kind, so a kind paired with the wrong target
     * fails with ClassCastException at the cast.
     */
    @JvmField
    val target: Any

    constructor(kind: Int, target: Any) {
        this.kind = kind
        this.target = target
    }

    /**
     * Ends up in the same state as the primary constructor, with the arguments in a different
     * order; the marker is not stored.
     */
    constructor(tag: DefaultConstructorMarker, target: Any, kind: Int) {
        this.kind = kind
        this.target = target
    }

    override fun onFinished() {
        when (this.kind) {
            17 -> {
                val fragment = this.target as ExploreFavouritesFragment
                // A load already in progress will deliver data itself, so only the refresh
                // indicator is turned off rather than starting a second load.
                if (!fragment.loading) fragment.loadFavourites() else fragment.binding.refreshLayout.isRefreshing = false
            }
            18 -> {
                val fragment = this.target as ExploreListenHistoryFragment
                if (!fragment.loadingInProgress) {
                    if (fragment.loadingInProgress) {
                        fragment.binding.refreshLayout.isRefreshing = false
                    } else {
                        // Resetting page to 1 and re-enabling paging before fetchNextPage makes
                        // the refresh start again from the first page.
                        fragment.page = 1
                        fragment.pagingEnabled = true
                        fragment.fetchNextPage()
                    }
                } else {
                    fragment.binding.refreshLayout.isRefreshing = false
                }
            }
            else -> {
                // Every kind other than 17 and 18 lands here, so this target must be an
                // ExploreReadHistoryFragment (kind 19).
                val fragment = this.target as ExploreReadHistoryFragment
                if (!fragment.loading) fragment.refresh() else fragment.binding.refreshLayout.isRefreshing = false
            }
        }
    }

    /**
     * Returns 1 only when the candidate's key equals the target's sampleMimeType or its alternate
     * key, and it also matches and is valid; `&&` short-circuits, so matches and isValid run only
     * after a key match.
     */
    override fun matchCode(p0: Any): Int {
        val outViews = this.target as LoaderArgs
        val outViewsWordWrapMode = p0 as MatchCandidate
        return if ((outViewsWordWrapMode.key == outViews.sampleMimeType || outViewsWordWrapMode.key == KeyLookup.alternateKeyOf(outViews)) && 
            outViewsWordWrapMode.matches(outViews, false) && 
            outViewsWordWrapMode.isValid(outViews)) 1 else 0
    }

    override fun deliver(p0: Any) {
        (this.target as ActionDispatcher).invoke(p0)
    }

    override fun scaleTimestamp(p0: Long): Long {
        val scaleInfo = this.target as ScaleInfo
        // Converts by multiplying before dividing to keep precision, then clamps into the valid
        // range, e.g. 2,000,000 with timeBase 90,000 gives 180,000, which becomes 99,999 when
        // lengthUs is 100,000.
        return MathUtil.clamp(p0 * scaleInfo.timeBase / 1000000L, 0L, scaleInfo.lengthUs - 1L)
    }

    override fun accept(p0: Any) {
        when (this.kind) {
            5 -> (p0 as DrawState).source = this.target as DrawSource
            // Adds the target's delta to the current offset, e.g. offsetX 10 with dx 5 becomes 15.
            6 -> {
                val by = p0 as DrawState
                val moveAnimator = this.target as OffsetDelta
                by.offsetX += moveAnimator.dx
                by.offsetY += moveAnimator.dy
            }
            11 -> (p0 as PlayerListener).onPayload(this.target as Payload)
            12 -> (p0 as PlayerListener).onUpdate(this.target as UpdateEvent)
            13 -> {
                val activityController = this.target as ActivityController
                (p0 as PlayerListener).onPayload(activityController.request)
            }
            14 -> (p0 as PlayerListener).onTimedEntries(this.target as TimedEntries)
            else -> (p0 as PlayerListener).onItems(this.target as List<*>)
        }
    }

    override fun onDragHandle(p0: View): Boolean {
        // Calls the drag handle's expandOrCollapseBottomSheetIfPossible by name and returns its
        // Boolean as the handled result.
        return LibraryInternals.call(this.target as BottomSheetDragHandleView, "expandOrCollapseBottomSheetIfPossible") as Boolean
    }

    /**
     * Ignores the exception it is given: every failure resets the target's appInstanceId in the
     * same way.
     */
    override fun clearError(p0: Exception) {
        (this.target as EventReporter).appInstanceId = ""
    }

    override fun createComponent(p0: CalendarSheetBinding): ComponentController {
        val listener = this.target as QualifiedKey
        // Pulls the Context, the FirebaseApp's persistenceKey, a provider, a deferred dependency
        // and the Executor registered under the target key, in the order the constructor takes
        // them.
        return ComponentController(
            p0.get(Context::class.java) as Context,
            (p0.get(FirebaseApp::class.java) as FirebaseApp).persistenceKey,
            p0.getProvider(QualifiedKey.of(ProvidedComponent::class.java)),
            p0.getDeferred(DeferredComponent::class.java),
            p0.resolve(listener) as Executor
        )
    }

    override fun onApplyWindowInsets(view: View, windowInsets: WindowInsets2): WindowInsets2 {
        when (this.kind) {
            0 -> {
                val borderSpacingSize = this.target as BiblePlayerFragment
                val sdkWithLegacyFallback = windowInsets.impl.getInsets(7)
                val density = borderSpacingSize.requireContext().resources.displayMetrics.density
                // Negative insets are clamped to 0 so they cannot shrink the padding.
                val paddingTop = if (sdkWithLegacyFallback.top < 0) 0 else sdkWithLegacyFallback.top
                val paddingBottomSafe = if (sdkWithLegacyFallback.bottom < 0) 0 else sdkWithLegacyFallback.bottom
                // With density 2.75 and a bottom inset of 66, a fragment opened from "tab" gets 66
                // + 236 + 55 = 357 bottom padding; from elsewhere it gets 66 + 55 = 121.
                val navBarHeight = if (borderSpacingSize.from == "tab") (density * 86.0f).toInt() else 0
                val extraPadding = (density * 20.0f).toInt()
                view.setPadding(0, paddingTop, 0, paddingBottomSafe + navBarHeight + extraPadding)
                return windowInsets
            }
            3 -> {
                val activity = this.target as ChatAIActivity
                val insets = windowInsets.impl
                val sdkWithLegacyFallback = insets.getInsets(7)
                val imeInsets = insets.getInsets(8)
                val bottomSafe = imeInsets.bottom
                
                // Only the top container takes the top inset; its other paddings are kept.
                activity.binding.topContainer.setPadding(
                    activity.binding.topContainer.paddingLeft,
                    sdkWithLegacyFallback.top,
                    activity.binding.topContainer.paddingRight,
                    activity.binding.topContainer.paddingBottom
                )
                // The bottom padding follows whichever of the type-8 and type-7 bottom insets is
                // larger, e.g. 0 and 48 give 48, while 800 and 48 give 800.
                view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, maxOf(bottomSafe, sdkWithLegacyFallback.bottom))
                
                // 仅在键盘弹出时滚动到底部
                if (bottomSafe > 0) {
                    activity.scrollToBottom()
                }
                return windowInsets
            }
            4 -> {
                val fragment = this.target as ChatFragment
                val insets = windowInsets.impl
                val density = fragment.requireContext().resources.displayMetrics.density
                val dpToPx = (density * 86.0f).toInt()
                val dpToPx2 = (density * 20.0f).toInt()
                val dpToPx3 = (density * 94.0f).toInt()
                val navBarHeight = insets.getInsets(7).bottom 
                
                // Each dp value is truncated separately: with density 3 and a bottom inset of 63
                // the margin is 258 + 63 + 60 = 381.
                val bottomNavTotalHeight = dpToPx + navBarHeight + dpToPx2

                val container = fragment.binding.bottomEntry
                val layoutParams = container.layoutParams as FrameLayout.LayoutParams
                layoutParams.bottomMargin = bottomNavTotalHeight
                container.layoutParams = layoutParams
                
                val paddingTopValue = (density * 60.0f).toInt() 
                // The same example gives list bottom padding 282 + 258 + 63 = 603 and top padding
                // 180.
                val listBottomPadding = dpToPx3 + dpToPx + navBarHeight
                fragment.binding.chatList.setPadding(
                    fragment.binding.chatList.paddingLeft, 
                    paddingTopValue,
                    fragment.binding.chatList.paddingRight, 
                    listBottomPadding
                )
                return windowInsets
            }
            21 -> {
                val activity = this.target as ForgotPasswordActivity
                val sdkWithLegacyFallback = windowInsets.impl.getInsets(7)
                activity.binding.forgotContent.setPadding(activity.binding.forgotContent.paddingLeft, activity.binding.forgotContent.paddingTop, activity.binding.forgotContent.paddingRight, sdkWithLegacyFallback.bottom)
                // This second call reads back the bottom padding set just before, so together the
                // two calls apply both the bottom and the top inset and keep the sides.
                activity.binding.forgotContent.setPadding(activity.binding.forgotContent.paddingLeft, sdkWithLegacyFallback.top, activity.binding.forgotContent.paddingRight, activity.binding.forgotContent.paddingBottom)
                return windowInsets
            }
            23 -> {
                val fragment = this.target as HomeFragment
                val bottomSafe = windowInsets.impl.getInsets(7).bottom
                
                val searchBarSpacing = (fragment.requireContext().resources.displayMetrics.density * 12.0f).toInt()
                
                val dpToPx = (fragment.requireContext().resources.displayMetrics.density * 86.0f).toInt()
                
                // With density 2 and a bottom inset of 48 this gives 48 + 172 + 24 = 244.
                view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, bottomSafe + dpToPx + searchBarSpacing)
                return windowInsets
            }
            27 -> {
                val activity = this.target as LoginActivity
                val insets = windowInsets.impl
                val sdkWithLegacyFallback = insets.getInsets(7)
                val top = sdkWithLegacyFallback.top
                val imeInsets = insets.getInsets(8)
                // As in the chat screen, the bottom padding follows whichever bottom inset is
                // larger.
                // This login layout keeps its content and header in loginContent, and its header
                // image is heroImage.
                val container = activity.findViewById<View>(R.id.loginContent)
                // Both lookups are used without null checks, so these ids must exist in the
                // activity's layout.
                val topImage = activity.findViewById<View>(R.id.heroImage)
                container.setPadding(container.paddingLeft, container.paddingTop, container.paddingRight, maxOf(sdkWithLegacyFallback.bottom, imeInsets.bottom))
                container.setPadding(container.paddingLeft, top, container.paddingRight, container.paddingBottom)
                val headerOffset = (activity.resources.displayMetrics.density * 15.0f).toInt()
                val marginLayoutParams = topImage.layoutParams as ViewGroup.MarginLayoutParams
                // The header image sits below the top inset plus 15dp, e.g. top 72 at density 3
                // gives a margin of 117.
                marginLayoutParams.topMargin = top + headerOffset
                topImage.layoutParams = marginLayoutParams
                return windowInsets
            }
            else -> {
                val mainTabActivity = this.target as MainTabActivity
                val sdkWithLegacyFallback = windowInsets.impl.getInsets(7)
                val navBarHeight = sdkWithLegacyFallback.bottom
                val layoutParams = view.layoutParams as ViewGroup.LayoutParams
                // The bar grows by the bottom inset, so its 86dp of content stays above the system
                // area that the bottom padding below reserves.
                layoutParams.height = mainTabActivity.dpToPx(86) + navBarHeight
                view.layoutParams = layoutParams
                view.setPadding(mainTabActivity.dpToPx(10), 0, mainTabActivity.dpToPx(10), navBarHeight)
                val tipView = mainTabActivity.binding.playerTip
                
                // 将提示放在底部导航栏上方
                val tipParams = tipView.layoutParams as FrameLayout.LayoutParams
                // The tip is lifted by the bar height less tipBottomOffset, e.g. 258 + 63 − 20 =
                // 301, and the cast requires the tip's parent to use FrameLayout.LayoutParams.
                tipParams.bottomMargin = mainTabActivity.dpToPx(86) + navBarHeight - mainTabActivity.tipBottomOffset
                tipView.layoutParams = tipParams
                
                return windowInsets
            }
        }
    }

    override fun dispatchTick(p0: Long, p1: DataReader) {
        // Hands the time and reader straight to SampleConsumer together with the target's outputs.
        SampleConsumer.consume(p0, p1, (this.target as SampleReader).outputs)
    }

    override fun buildItems(p0: Int, p1: TrackGroupSet, p2: IntArray): ImmutableArrayList {
        val contentOptions = this.target as ContentOptions
        val builder = Queue2.builder()
        // Builds one item per index of p1, in index order, and p2 must hold at least p1.length
        // entries or p2[i] throws.
        for (i in 0 until p1.length) {
            builder.add(TrackItem(p0, p1, i, contentOptions, p2[i]))
        }
        return builder.build()
    }

    override fun onTouchExplorationStateChanged(p0: Boolean) {
        // The target is material's DropdownMenuEndIconDelegate: its dropdown field and end icon.
        val itemViewHolder = this.target
        // The end icon changes only when the field exists and its inputType is 0; then p0 true
        // sets 2 and false sets 1.
        val inputField = LibraryInternals.get(itemViewHolder, "autoCompleteTextView") as AutoCompleteTextView?
        if (inputField != null && inputField.inputType == 0) {
            (LibraryInternals.get(itemViewHolder, "endIconView") as View).importantForAccessibility = if (p0) 2 else 1
        }
    }
}
