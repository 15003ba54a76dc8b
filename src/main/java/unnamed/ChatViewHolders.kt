package unnamed

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.belnotia.audiobook.R

/** Chat list rows: the welcome text with its questions, a user bubble, an AI bubble, a copy row. */
class WelcomeViewHolder(@JvmField val binding: ItemChatWelcomeBinding) : ViewHolderBase(binding.root)

class UserViewHolder(@JvmField val holder: ItemChatUserBinding) : ViewHolderBase(holder.root)

class AiViewHolder(@JvmField val binding: AiChatBinding) : ViewHolderBase(binding.root)

class CopyViewHolder(@JvmField val binding: ItemChatCopyBinding) : ViewHolderBase(binding.root)

/** Story detail rows: the story info, a day header with its badge and arrow, a chapter row. */
class InfoViewHolder(@JvmField val root: View) : ViewHolderBase(root) {
    @JvmField val titleView: TextView = root.findViewById(R.id.storyInfoTitle)
    @JvmField val daysView: TextView = root.findViewById(R.id.storyInfoDays)
    @JvmField val subtitleView: TextView = root.findViewById(R.id.storyInfoSubtitle)
}

class DayHeaderViewHolder(@JvmField val root: View) : ViewHolderBase(root) {
    @JvmField val titleView: TextView = root.findViewById(R.id.dayHeaderTitle)
    @JvmField val badge: View = root.findViewById(R.id.dayHeaderBadge)
    @JvmField val arrow: ImageView = root.findViewById(R.id.dayHeaderArrow)
}

class ChapterViewHolder(@JvmField val root: View) : ViewHolderBase(root) {
    @JvmField val chapterTitle: TextView = root.findViewById(R.id.chapterRowTitle)
}

/** A welcome question tapped: the adapter's question listener gets the question's 0-based index. */
class QuestionClickListener(private val index: Int, private val kind: Int, private val adapter: PhraseAdapter) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        adapter.questionListener?.invoke(index)
    }
}

/** A long press on a user (kind 0) or AI (kind 1) bubble hands the message to the long-click listener. */
class MessageLongClickListener(private val adapter: PhraseAdapter, private val message: ChatMessage, private val kind: Int) :
    View.OnLongClickListener {
    override fun onLongClick(v: View?): Boolean {
        adapter.longClickListener?.invoke(message)
        return true
    }
}

/** The copy button of a copy row (kind 7) hands its message to the copy listener. */
class ItemClickListener(private val adapter: PhraseAdapter, private val kind: Int, private val message: ChatMessage) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        adapter.copyListener?.invoke(message)
    }
}
