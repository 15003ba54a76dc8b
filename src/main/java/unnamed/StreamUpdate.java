package unnamed;

import com.belnotia.audio.controller.ChatAIActivity;

import java.util.List;

/**
 * UI work of a streamed chat answer, by kind. Kind 4 (ResultHandler mode 1): a new piece of the
 * answer is added to the AI message being written (started on the first piece), then shown.
 */
public final class StreamUpdate implements Runnable {
    public final ChatAIActivity host;
    public final int kind;
    public final String piece;

    public StreamUpdate(ChatAIActivity host, int kind, String piece) {
        this.host = host;
        this.kind = kind;
        this.piece = piece;
    }

    @Override
    public void run() {
        if (kind != 4) {
            throw new IllegalStateException("StreamUpdate kind " + kind + " has no caller yet");
        }
        List<ChatMessage> messages = host.getMessages();
        ChatMessage last = messages.isEmpty() ? null : messages.get(messages.size() - 1);
        if (last == null || last.sender != 2) {
            last = new ChatMessage(2, "", null, host.getSessionType(), 4);
            messages.add(last);
        }
        last.loading = false;
        last.text = last.text.concat(piece);
        host.getChatAdapter().setItems(messages);
        host.scrollToBottom();
    }
}
