package unnamed;

/** The chat a history card reopens: text is the chat's session id (ActionDispatcher kind 4). */
public final class ChatPrompt {
    public final String text;

    public ChatPrompt(String text) {
        this.text = text;
    }
}
