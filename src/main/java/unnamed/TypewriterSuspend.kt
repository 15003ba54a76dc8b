package unnamed

import android.view.View
import com.belnotia.audio.controller.ChatAIActivity
import kotlinx.coroutines.delay

private suspend fun ChatAIActivity.typewriter() {
    // This waits for each chunk and ends when the channel is closed.
    for (chunk in messageChannel) {
        for (char in chunk) {
            val lastMessage = messages.lastOrNull()
            // The rest of the chunk is skipped once the last message is no longer an AI reply
            if (lastMessage == null || lastMessage.type != 2) break
            lastMessage.text += char

            val messageIndex = adapter.items.size - 1
            if (messageIndex >= 0) {
                val message = adapter.items[messageIndex]
                if (message.type != 2) {
                    adapter.notifyItemChanged(messageIndex)
                } else {
                    // Writing to the bound view avoids a full rebind per character; views that are
                    // off screen fall back to notifyItemChanged.
                    val viewHolder = binding.recyclerView.findViewHolderForAdapterPosition(messageIndex)
                    if (viewHolder is ChatAdapter.AiViewHolder) {
                        viewHolder.binding.messageTextView.text = message.text
                        // The loading indicator is hidden on the first character.
                        if (viewHolder.binding.loadingIndicator.visibility == View.VISIBLE) {
                            viewHolder.binding.loadingIndicator.cancelAnimation()
                            viewHolder.binding.loadingIndicator.visibility = View.GONE
                        }
                    } else {
                        adapter.notifyItemChanged(messageIndex)
                    }
                }
            }
            scrollToBottom()
            // At 35 ms per character, 100 characters take about 3.5 s.
            delay(35)
        }
    }
}
