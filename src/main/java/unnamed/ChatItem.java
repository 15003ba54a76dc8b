package unnamed;

/** One chat scene from the chat list API: its kind, text, card title and subtitle, and verse text. */
public final class ChatItem {
    @JsonKey("type")
    public final int type;
    @JsonKey("text")
    public final String text;
    @JsonKey("title")
    private final String title;
    @JsonKey("subtitle")
    private final String subtitle;
    @JsonKey("verseText")
    private final String verseText;

    public ChatItem(int type, String text, String title, String subtitle, String verseText) {
        this.type = type;
        this.text = text;
        this.title = title;
        this.subtitle = subtitle;
        this.verseText = verseText;
    }

    public final String getTitle() {
        return title;
    }

    public final String getSubtitle() {
        return subtitle;
    }

    public final String getVerseText() {
        return verseText;
    }
}
