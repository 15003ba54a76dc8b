/*
 * Immutable story entry holding an id, title, day count and cover URL, each bound to a JSON field
 * name by an annotation; equality, hashing and toString all cover the four fields.
 */
package unnamed;

public final class StoryItem {
    @JsonName("id")
    private final int id;

    @JsonName("title")
    private final String title;

    @JsonName("days")
    private final int days;

    @JsonName("cover_url")
    private final String coverUrl;

    /**
     * Calling getClass on title and coverUrl throws NullPointerException during construction if
     * either one is null.
     */
    public StoryItem(int id, String title, int days, String coverUrl) {
        title.getClass();
        coverUrl.getClass();
        this.id = id;
        this.title = title;
        this.days = days;
        this.coverUrl = coverUrl;
    }

    public final int getDays() {
        return this.days;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StoryItem)) {
            return false;
        }
        // Fields are compared in declaration order, and the method returns at the first mismatch.
        StoryItem storyItemDto = (StoryItem) obj;
        if (this.id != storyItemDto.id) {
            return false;
        }
        if (!ValueChecks.areEqual(this.title, storyItemDto.title)) {
            return false;
        }
        if (this.days != storyItemDto.days) {
            return false;
        }
        return ValueChecks.areEqual(this.coverUrl, storyItemDto.coverUrl);
    }

    @Override
    public final int hashCode() {
        // Starts from the id's hash times 31, folds in the title and then days with multiplier 31,
        // and adds the cover URL's hash last.
        return this.coverUrl.hashCode() + HashUtil.hashWithInt(this.days, HashUtil.hashWithString(this.title, Integer.hashCode(this.id) * 31, 31), 31);
    }

    public final String getCoverUrl() {
        return this.coverUrl;
    }

    public final String getTitle() {
        return this.title;
    }

    public final int getId() {
        return this.id;
    }

    @Override
    public final String toString() {
        return "StoryItemDto(id=" + this.id + ", title=" + this.title + ", days=" + this.days + ", coverUrl=" + this.coverUrl + ")";
    }
}
