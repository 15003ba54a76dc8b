package unnamed;

/** A suggested question on the chat entry screen; its text opens the AI chat. */
public final class ChatPrompt {
    public final String text;

    public ChatPrompt(String text) {
        this.text = text;
    }
}
