/*
 * Immutable pair of a verse number and its text, mapped to the JSON keys verse and text, with
 * value equality.
 */
package unnamed;

public final class StoryVerse {
    @JsonName("verse")
    private final int verse;
    @JsonName("text")
    private final String text;

    public StoryVerse(final int verse, final String text) {
        this.verse = verse;
        this.text = text;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof StoryVerse)) {
            return false;
        }
        final StoryVerse storyVerse = (StoryVerse) o;
        if (verse != storyVerse.verse) {
            return false;
        }
        // Intrinsics.areEqual compares the texts with null handling, where a plain equals call
        // would fail on a null receiver.
        if (!Intrinsics.areEqual(text, storyVerse.text)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Text hash plus 31 times the verse hash; for example, verse 2 with a text hash of 10
        // gives 72.
        return text.hashCode() + Integer.hashCode(verse) * 31;
    }

    public final String getText() {
        return text;
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("StoryVerseDto(verse=");
        sb.append(verse);
        sb.append(", text=");
        sb.append(text);
        sb.append(")");
        return sb.toString();
    }
}
