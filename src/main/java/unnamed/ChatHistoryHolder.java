package unnamed;

/** A chat history card of the history list. */
public final class ChatHistoryHolder extends ItemViewHolder2 {
    public final ChatSettingsAdapter adapter;
    public final ItemChatHistoryCardBinding binding;

    public ChatHistoryHolder(ChatSettingsAdapter adapter, ItemChatHistoryCardBinding binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }
}
