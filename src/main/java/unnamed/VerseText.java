package unnamed;

/** One verse of the daily chapter, as sent in the phrase's chapter verse list ({"text": ...}). */
public class VerseText {
    private final String text;

    public VerseText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
