package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * A chat history card of the history list. Tapping it reopens its chat: the list's dispatcher
 * (ActionDispatcher kind 4) gets the card's session id as a ChatPrompt.
 */
public final class ChatHistoryHolder extends ItemViewHolder2 {
    public final ChatSettingsAdapter adapter;
    public final ItemChatHistoryCardBinding binding;

    public ChatHistoryHolder(ChatSettingsAdapter adapter, ItemChatHistoryCardBinding binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
        itemView.setOnClickListener(v -> {
            int position = getBindingAdapterPosition();
            if (position != RecyclerView.NO_POSITION) {
                ChatSessionCard card = (ChatSessionCard) ((List) adapter.items).get(position);
                ((IntCallback) adapter.data).invoke(new ChatPrompt(card.sessionId));
            }
        });
    }
}
