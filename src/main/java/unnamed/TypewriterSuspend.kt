/*
 * Feeds text chunks from messageChannel into the last chat message one character at a time, but
 * only while that message is an AI reply (sender 2). Each character either updates the visible AI
 * view holder's text directly or falls back to notifyItemChanged to rebind the row. Every step
 * then scrolls to the bottom and pauses 35 ms.
 */
package unnamed

import android.view.View
import com.belnotia.audio.controller.ChatAIActivity
import kotlinx.coroutines.delay

suspend fun ChatAIActivity.typewriter() {
    for (chunk in messageChannel) {
        for (char in chunk) {
            val lastMessage = messages.lastOrNull()
            // The rest of the chunk is skipped once the last message is no longer an AI reply
            if (lastMessage == null || lastMessage.sender != 2) break
            lastMessage.text += char

            val messageIndex = chatAdapter.items.size - 1
            if (messageIndex >= 0) {
                val message = chatAdapter.items[messageIndex] as ChatMessage
                if (message.sender != 2) {
                    chatAdapter.notifyItemChanged(messageIndex)
                } else {
                    // This is null when the row is not laid out, and the else branch then rebinds
                    // through the adapter.
                    val viewHolder = binding.recyclerView.findViewHolderForAdapterPosition(messageIndex)
                    if (viewHolder is AiViewHolder) {
                        viewHolder.binding.aiText.text = message.text
                        // Only the first typed character finds the spinner visible, so it is
                        // stopped and hidden just once.
                        if (viewHolder.binding.aiLoading.visibility == View.VISIBLE) {
                            viewHolder.binding.aiLoading.cancelAnimation()
                            viewHolder.binding.aiLoading.visibility = View.GONE
                        }
                    } else {
                        chatAdapter.notifyItemChanged(messageIndex)
                    }
                }
            }
            scrollToBottom()
            // A 20-character chunk therefore takes at least 700 ms to appear.
            delay(35)
        }
    }
}
