/*
 * Backs a scrolling list in one of two modes that the constructor fixes: mode 0 shows chat
 * messages and mode 1 shows a story detail page. Both modes share the items list, and
 * getItemViewType, onCreateViewHolder and onBindViewHolder each test mode first. In mode 1, items
 * must hold StoryDetailItem values, and in mode 0 they must hold ChatMessage values. In story
 * detail mode, rebuildItems flattens storyData into one info row, one header per day and chapter
 * rows for expanded days, and header and chapter clicks go through ActionTask objects. In chat
 * mode, setItems replaces the list, and each message picks its own layout through its viewType.
 */
package unnamed

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.belnotia.audiobook.R

class ChatAdapter : PhraseAdapter {

        /**
         * Chat view type numbers. A ChatMessage.viewType with any value other than these three is
         * given the copy layout in onCreateViewHolder.
         */
        companion object {
            private const val VIEW_TYPE_WELCOME = 0
            private const val VIEW_TYPE_USER = 1
            private const val VIEW_TYPE_AI = 2

            /**
             * Scales density-independent units by the screen density, so 5dp on a density of 2.0
             * gives 10f pixels. Callers truncate the result with toInt() when setting sizes.
             */
            @JvmStatic
            fun dpToPx(context: Context, dp: Float): Float =
                dp * context.resources.displayMetrics.density
        }

        // 0 = chat, 1 = story detail
        @JvmField
        val mode: Int

        /**
         * Row models. What the rows hold depends on mode, and every adapter method casts them to
         * match that mode.
         */
        @JvmField
        val items: ArrayList<Any?>

        /**
         * The chat constructor leaves this null; only the story detail constructor sets it.
         */
        @JvmField
        var callback: SuspendFunction? = null

        // Chat mode: the tab used when a message has none; story detail mode: the repository.
        @JvmField
        var defaultTab: Any?

    // --- Story Detail mode ---

    // View types
    private object ViewType {
        // These numbers reuse 0..2 like the chat constants but are only read when mode is 1, so
        // the two sets never meet.
        const val INFO = 0
        const val DAY_HEADER = 1
        const val CHAPTER_ROW = 2
    }

    // Story detail state
    @JvmField
    var storyData: Any? = null

    /**
     * Holds the indices of expanded days. Only the story detail constructor creates it as a
     * LinkedHashSet, and the code that casts it assumes mode 1.
     */
    @JvmField
    var expandedIds: Any? = null

    // Constructor for story detail mode
    constructor(repository: IntCallback, callback: SuspendFunction) : super() {
        // In this mode defaultTab holds the repository rather than a tab string, so the AI-bubble
        // branch that reads it as a String is only reached in chat mode.
        mode = 1
        this.defaultTab = repository
        this.callback = callback
        expandedIds = LinkedHashSet<Any?>()
        items = ArrayList()
    }

    // Constructor for chat mode
    constructor() : super() {
        mode = 0
        // With "home" as the fallback, a message without a tab never counts as the chat tab when
        // its AI bubble is bound.
        this.defaultTab = "home"
        items = ArrayList()
    }

    /**
     * Copies the entries into the adapter's own list, so later changes to newItems do not reach
     * the rows. It then asks for a full rebind.
     */
    fun setItems(newItems: List<*>) {
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    /**
     * Rebuilds rows from storyData without notifying the list, so callers refresh the display
     * afterwards. The info row is always added, so a null storyData leaves exactly one row. For
     * example, with three days, expandedIds holding {1} and day 1 having two paragraphs, the rows
     * are Info, Header0, Header1, Chapter(1,0), Chapter(1,1) and Header2, six in all.
     */
    fun rebuildItems() {
        items.clear()
        items.add(InfoItem)
        val story = storyData as StoryDetail? ?: return
        // The key is the day's position in story.days, and that same index is what expandedIds
        // stores and what DayHeaderItem carries.
        story.days?.forEachIndexed { key, day ->
            items.add(DayHeaderItem(key))
            @Suppress("UNCHECKED_CAST")
            if ((expandedIds as LinkedHashSet<Any?>).contains(key)) {
                day.items.forEachIndexed { idx, para ->
                    items.add(ChapterRowItem(day, idx, para))
                }
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        if (mode == 1) {
            // The when has no else branch, so these three subtypes must cover every
            // StoryDetailItem.
            return when (items[position] as StoryDetailItem) {
                is InfoItem -> ViewType.INFO
                is DayHeaderItem -> ViewType.DAY_HEADER
                is ChapterRowItem -> ViewType.CHAPTER_ROW
            }
        }
        // A chat message chooses its own layout, and its viewType must be one of the chat
        // constants or it falls through to the copy layout.
        return (items[position] as ChatMessage).viewType
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderBase {
        if (mode == 1) {
            val inflater = LayoutInflater.from(parent.context)
            return when (viewType) {
                ViewType.INFO -> InfoViewHolder(
                    inflater.inflate(R.layout.item_story_detail_info, parent, false)
                )
                ViewType.DAY_HEADER -> DayHeaderViewHolder(
                    inflater.inflate(R.layout.item_story_detail_day_header, parent, false)
                )
                else -> ChapterViewHolder(
                    inflater.inflate(R.layout.item_story_detail_chapter, parent, false)
                )
            }
        }
        val inflater = LayoutInflater.from(parent.context)
        // Each chat branch looks up its required child views one at a time, updating missingId
        // before each lookup. The first absent view stops the chain and is named in the exception.
        when (viewType) {
            VIEW_TYPE_WELCOME -> {
                val v = inflater.inflate(R.layout.item_chat_welcome, parent, false)
                var missingId = R.id.questionContainer
                val questionContainer = ViewUtils.findChildViewById(v, R.id.questionContainer) as LinearLayout?
                if (questionContainer != null) {
                    missingId = R.id.welcomeAvatar
                    if ((ViewUtils.findChildViewById(v, R.id.welcomeAvatar) as ImageView?) != null) {
                        missingId = R.id.welcomeBubble
                        if ((ViewUtils.findChildViewById(v, R.id.welcomeBubble) as LinearLayout?) != null) {
                            missingId = R.id.welcomeName
                            val welcomeName = ViewUtils.findChildViewById(v, R.id.welcomeName) as TextView?
                            if (welcomeName != null) {
                                missingId = R.id.welcomeText
                                val welcomeText = ViewUtils.findChildViewById(v, R.id.welcomeText) as TextView?
                                if (welcomeText != null) {
                                    val binding = ItemChatWelcomeBinding(
                                        v as LinearLayout, questionContainer, welcomeName, welcomeText, 9
                                    )
                                    return WelcomeViewHolder(binding)
                                }
                            }
                        }
                    }
                }
                // Reached only when one of the lookups returned null. The message names the
                // resource entry stored in missingId.
                throw NullPointerException("Missing required view with ID: " + v.resources.getResourceName(missingId))
            }
            VIEW_TYPE_USER -> {
                val v = inflater.inflate(R.layout.item_chat_user, parent, false)
                var missingId = R.id.userBubble
                val bubble = ViewUtils.findChildViewById(v, R.id.userBubble) as LinearLayout?
                if (bubble != null) {
                    missingId = R.id.userText
                    val text = ViewUtils.findChildViewById(v, R.id.userText) as TextView?
                    if (text != null) {
                        val binding = ItemChatUserBinding(v as FrameLayout, bubble, text, 19)
                        return UserViewHolder(binding)
                    }
                }
                throw NullPointerException("Missing required view with ID: " + v.resources.getResourceName(missingId))
            }
            VIEW_TYPE_AI -> {
                val v = inflater.inflate(R.layout.item_chat_ai, parent, false)
                var missingId = R.id.aiAvatar
                val aiAvatar = ViewUtils.findChildViewById(v, R.id.aiAvatar) as ImageView?
                if (aiAvatar != null) {
                    missingId = R.id.aiBubble
                    val aiBubble = ViewUtils.findChildViewById(v, R.id.aiBubble) as LinearLayout?
                    if (aiBubble != null) {
                        missingId = R.id.aiHeadRow
                        if ((ViewUtils.findChildViewById(v, R.id.aiHeadRow) as LinearLayout?) != null) {
                            missingId = R.id.aiLoading
                            val aiLoading = ViewUtils.findChildViewById(v, R.id.aiLoading) as LottieAnimationView?
                            if (aiLoading != null) {
                                missingId = R.id.aiName
                                val aiName = ViewUtils.findChildViewById(v, R.id.aiName) as TextView?
                                if (aiName != null) {
                                    missingId = R.id.aiText
                                    val aiText = ViewUtils.findChildViewById(v, R.id.aiText) as TextView?
                                    if (aiText != null) {
                                        val binding = AiChatBinding(
                                            v as FrameLayout, aiAvatar, aiBubble, aiLoading, aiName, aiText
                                        )
                                        return AiViewHolder(binding)
                                    }
                                }
                            }
                        }
                    }
                }
                throw NullPointerException("Missing required view with ID: " + v.resources.getResourceName(missingId))
            }
            else -> {
                // Every viewType other than 0, 1 and 2 ends up here.
                val v = inflater.inflate(R.layout.item_chat_copy, parent, false)
                var missingId = R.id.copyBtn
                val copyBtn = ViewUtils.findChildViewById(v, R.id.copyBtn) as TextView?
                if (copyBtn != null) {
                    missingId = R.id.copyText
                    val copyText = ViewUtils.findChildViewById(v, R.id.copyText) as TextView?
                    if (copyText != null) {
                        val binding = ItemChatCopyBinding(v as LinearLayout, copyBtn, copyText)
                        return CopyViewHolder(binding)
                    }
                }
                throw NullPointerException("Missing required view with ID: " + v.resources.getResourceName(missingId))
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolderBase, position: Int) {
        if (mode == 1) {
            val item = items[position] as StoryDetailItem
            when (item) {
                is InfoItem -> {
                    val h = holder as InfoViewHolder
                    val story = storyData as StoryDetail?
                    if (story == null) {
                        // Holders are reused, so all three texts are cleared to avoid showing a
                        // previous story's values.
                        h.titleView.text = ""
                        h.daysView.text = ""
                        h.subtitleView.text = ""
                    } else {
                        h.titleView.text = story.title
                        // Prefixes the count of days to the localized label, giving for example "3
                        // " followed by the string resource, or 0 when days is null.
                        h.daysView.text = "${story.days?.size ?: 0} ${h.root.context.getString(R.string.Days)}"
                        h.subtitleView.text = story.subtitle
                    }
                }
                is DayHeaderItem -> {
                    val story = storyData as StoryDetail?
                    val day = story?.days?.getOrNull(item.key as Int)
                    val h = holder as DayHeaderViewHolder
                    @Suppress("UNCHECKED_CAST")
                    val isExpanded = (expandedIds as LinkedHashSet<Any?>).contains(item.key)
                    val action = ActionTask(this, 1, item)
                    h.titleView.text = day?.title ?: ""
                    h.badge.visibility = if (day != null && day.isCompleted) View.VISIBLE else View.GONE
                    // The arrow points down at 0 degrees and up at 180 degrees for expanded days.
                    // Cancelling the animator keeps an unfinished animation from a reused holder
                    // from moving the arrow away from this value.
                    h.arrow.rotation = if (isExpanded) 180f else 0f
                    h.arrow.animate().cancel()
                    // The whole header row is clickable, and the click runs the ActionTask that
                    // carries this header item.
                    h.root.setOnClickListener(ActionClickListener(action, 14))
                }
                is ChapterRowItem -> {
                    val h = holder as ChapterViewHolder
                    val paragraph = item.paragraph
                    val action = ActionTask(this, 2, item)
                    h.chapterTitle.text = paragraph.title
                    // The whole chapter row is clickable, and the click runs an ActionTask that
                    // carries the row's day, index and paragraph.
                    h.root.setOnClickListener(ActionClickListener(action, 13))
                }
            }
            return
        }
        val msg = items[position] as ChatMessage
        when (holder) {
            is WelcomeViewHolder -> {
                val binding = holder.binding
                val nameText = binding.welcomeName as TextView
                val questionContainer = binding.questionContainer as LinearLayout

                nameText.typeface = Fonts.getBoldTypeface()

                val bodyText = binding.welcomeText as TextView
                bodyText.typeface = Fonts.getRegularTypeface()
                val root = binding.root as LinearLayout
                bodyText.setLineSpacing(dpToPx(root.context, 5f), 1f)

                // The first paragraph is the greeting, the lines of the second one are questions
                val paragraphs = StringUtils.split(msg.text, arrayOf("\n\n"))
                // If the split returns nothing, the whole message text is shown instead.
                bodyText.text = if (paragraphs.isNotEmpty()) paragraphs[0] else msg.text

                // Render question buttons in the container
                questionContainer.removeAllViews()
                // Only as many question lines as the message has citations are shown. With lines
                // A, B and C and two citations, only "1. A" and "2. B" appear. A blank line is
                // skipped but still uses up its number, so the next question's number jumps.
                if (paragraphs.size >= 2) {
                    val questionLines = StringUtils.split(paragraphs[1], arrayOf("\n"))
                    val citationsCount = msg.citations?.size ?: 0
                    val ctx = root.context
                    for ((idx, line) in questionLines.withIndex()) {
                        if (idx >= citationsCount) break
                        if (StringUtils.isBlank(line)) continue

                        val index = idx + 1
                        val tv = TextView(ctx).apply {
                            text = StringUtils.prefixWith(line, "$index. ")
                            typeface = Fonts.getRegularTypeface()
                            setTextColor(0xFFA95304.toInt())
                            setLineSpacing(dpToPx(ctx, 5f), 1f)
                            minHeight = dpToPx(ctx, 40f).toInt()
                            setPadding(0, dpToPx(ctx, 10f).toInt(), 0, dpToPx(ctx, 10f).toInt())
                            gravity = Gravity.CENTER_VERTICAL or Gravity.START
                            isClickable = true
                            // The listener receives the zero-based line index, so that index must
                            // match the position of the question line in the text.
                            setOnClickListener(QuestionClickListener(idx, 0, this@ChatAdapter))
                        }
                        val params = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                        )
                        if (idx > 0) {
                            params.topMargin = dpToPx(ctx, 10f).toInt()
                        }
                        questionContainer.addView(tv, params)
                    }
                }
            }
            is UserViewHolder -> {
                val b = holder.holder
                val text = b.text as TextView
                text.typeface = Fonts.getRegularTypeface()
                text.setLineSpacing(dpToPx((b.root as FrameLayout).context, 5f), 1f)
                text.text = msg.text
                (b.bubble as LinearLayout).setOnLongClickListener(MessageLongClickListener(this, msg, 0))
            }
            is AiViewHolder -> {
                val b = holder.binding

                // System and hidden messages get no avatar; the name header is shown only on the chat tab
                val isHidden = msg.isSystem || msg.isHidden
                // An empty tab falls back to defaultTab, which is "home" in chat mode, so such
                // messages are not styled as the chat tab.
                val tab = msg.tab.ifEmpty { defaultTab as String }
                val isChat = !isHidden && (tab == "chat_tab")
                // Chat-tab messages leave 40dp above the bubble for the visible name header, and
                // all others leave 10dp.
                val topMarginDp = if (isChat) 40f else 10f

                val aiAvatar = b.aiAvatar as ImageView
                val aiLoading = b.aiLoading as LottieAnimationView
                val root = b.root as FrameLayout
                val aiBubble = b.aiBubble as LinearLayout
                val aiName = b.aiName as TextView
                val aiText = b.aiText as TextView

                aiAvatar.visibility = if (isHidden) View.GONE else View.VISIBLE
                aiName.visibility = if (isChat) View.VISIBLE else View.GONE
                aiName.text = "Bible Ai"
                aiName.typeface = Fonts.getBoldTypeface()

                // Apply top margin via layout params
                val lp = aiBubble.layoutParams as ViewGroup.MarginLayoutParams
                // For example, 40dp at a density of 2.625 truncates to 105 pixels. The params are
                // assigned back to the bubble so the view lays out again.
                lp.topMargin = dpToPx(root.context, topMarginDp).toInt()
                aiBubble.layoutParams = lp

                // Bubble background: chat tab has white bubble, others have none
                aiBubble.setBackgroundResource(
                    if (isChat) R.drawable.bg_chat_bubble_white else 0
                )

                aiText.typeface = Fonts.getRegularTypeface()
                aiText.setLineSpacing(dpToPx(root.context, 5f), 1f)
                aiText.text = msg.text
                // Hidden and system messages use the accent color, and all other messages use
                // opaque black.
                aiText.setTextColor(if (isHidden) 0xFFA95304.toInt() else 0xFF000000.toInt())

                // Loading animation
                val isLoading = msg.text.isEmpty() && msg.isLoading
                aiLoading.visibility = if (isLoading) View.VISIBLE else View.GONE
                // The animation is cancelled explicitly because a reused holder may still be
                // playing it from an earlier loading message.
                if (isLoading) aiLoading.playAnimation() else aiLoading.cancelAnimation()

                aiBubble.setOnLongClickListener(MessageLongClickListener(this, msg, 1))
            }
            is CopyViewHolder -> {
                val b = holder.binding
                b.copyText.typeface = Fonts.getRegularTypeface()
                b.copyText.setLineSpacing(dpToPx(b.root.context, 5f), 1f)
                b.copyText.text = msg.text
                b.copyBtn.typeface = Fonts.getRegularTypeface()
                // The copy button's listener carries the message whose text is shown.
                b.copyBtn.setOnClickListener(ItemClickListener(this, 7, msg))
            }
        }
    }

    /**
     * The count is the same in both modes because both keep their rows in items.
     */
    override fun getItemCount(): Int = items.size
}
