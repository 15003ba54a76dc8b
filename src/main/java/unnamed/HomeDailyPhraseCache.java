/*
 * Holds fifteen final fields describing a scripture passage, its prayer text, collection ids and
 * flags, plus an image and a time value, with value equality over all of them. The full
 * constructor stores each argument as given; the no-argument and bit-mask constructors route
 * through it with nulls or false. toHomeDailyPhrase builds a HomeDailyPhrase from thirteen of the
 * fields, leaving out image and time. equals, hashCode and toString each walk the same fifteen
 * fields in declaration order, so a field added here must be added to all three and to the full
 * constructor.
 */
package unnamed;

import java.util.List;

public final class HomeDailyPhraseCache {

    private final Integer id;

    private final Integer bookId;

    private final String book;

    private final Integer chapter;

    private final String verses;

    private final String scripture;

    private final String prayerContent;

    /**
     * Compared and hashed through the list's own equals and hashCode, so two caches match only
     * when their verse lists hold equal elements in the same order.
     */
    private final List<VerseText> chapterVerses;

    /**
     * The only primitive field, so it can never be null; the bit-mask constructor falls back to
     * false for it.
     */
    private final boolean prayerStatus;

    private final Integer scriptureCollectionId;

    private final Integer chapterCollectionId;

    private final Boolean scriptureCollectionStatus;

    private final Boolean chapterCollectionStatus;

    /**
     * image and time are kept only in this cache: toHomeDailyPhrase does not pass them on.
     */
    private final String image;

    private final Integer time;

    public static final HomeDailyPhraseCacheCompanion Companion = new HomeDailyPhraseCacheCompanion();
    public static final int $stable = 8;

    public HomeDailyPhraseCache() {
        // 32767 is 2^15 - 1, which sets the low fifteen bits of the mask, one per parameter, so
        // every field takes its default: null, or false for prayerStatus.
        this(null, null, null, null, null, null, null, null, false, null, null, null, null, null, null, 32767, null);
    }

    public final String getPrayerContent() {
        return this.prayerContent;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HomeDailyPhraseCache)) {
            return false;
        }
        HomeDailyPhraseCache other = (HomeDailyPhraseCache) obj;
        // Every field except prayerStatus is passed pairwise to ej0.Il; prayerStatus is a
        // primitive and is compared with ==.
        return ej0.Il(this.id, other.id) && ej0.Il(this.bookId, other.bookId) && ej0.Il(this.book, other.book) && ej0.Il(this.chapter, other.chapter) && ej0.Il(this.verses, other.verses) && ej0.Il(this.scripture, other.scripture) && ej0.Il(this.prayerContent, other.prayerContent) && ej0.Il(this.chapterVerses, other.chapterVerses) && this.prayerStatus == other.prayerStatus && ej0.Il(this.scriptureCollectionId, other.scriptureCollectionId) && ej0.Il(this.chapterCollectionId, other.chapterCollectionId) && ej0.Il(this.scriptureCollectionStatus, other.scriptureCollectionStatus) && ej0.Il(this.chapterCollectionStatus, other.chapterCollectionStatus) && ej0.Il(this.image, other.image) && ej0.Il(this.time, other.time);
    }

    @Override
    public final int hashCode() {
        Integer id = this.id;
        // Each step adds the next field's hash, or 0 when it is null, to the running total and
        // multiplies by 31; for example, id 1 gives withId 31, and bookId 2 then gives (31 + 2) *
        // 31 = 1023.
        int i = 0;
        int withId = (id == null ? 0 : id.hashCode()) * 31;
        Integer bookId = this.bookId;
        int withBookId = (withId + (bookId == null ? 0 : bookId.hashCode())) * 31;
        String book = this.book;
        int withBook = (withBookId + (book == null ? 0 : book.hashCode())) * 31;
        Integer chapter = this.chapter;
        int withChapter = (withBook + (chapter == null ? 0 : chapter.hashCode())) * 31;
        String verses = this.verses;
        int withVerses = (withChapter + (verses == null ? 0 : verses.hashCode())) * 31;
        String scripture = this.scripture;
        int withScripture = (withVerses + (scripture == null ? 0 : scripture.hashCode())) * 31;
        String prayerContent = this.prayerContent;
        int withPrayerContent = (withScripture + (prayerContent == null ? 0 : prayerContent.hashCode())) * 31;
        List<VerseText> chapterVerses = this.chapterVerses;
        // prayerStatus sits between chapterVerses and scriptureCollectionId in the chain and is
        // folded in by StringUtils2.addBooleanHash instead of the null check used for the boxed
        // fields.
        int withPrayerStatus = StringUtils2.addBooleanHash((withPrayerContent + (chapterVerses == null ? 0 : chapterVerses.hashCode())) * 31, 31, this.prayerStatus);
        Integer scriptureCollectionId = this.scriptureCollectionId;
        int withScriptureCollectionId = (withPrayerStatus + (scriptureCollectionId == null ? 0 : scriptureCollectionId.hashCode())) * 31;
        Integer chapterCollectionId = this.chapterCollectionId;
        int withChapterCollectionId = (withScriptureCollectionId + (chapterCollectionId == null ? 0 : chapterCollectionId.hashCode())) * 31;
        Boolean scriptureCollectionStatus = this.scriptureCollectionStatus;
        int withScriptureCollectionStatus = (withChapterCollectionId + (scriptureCollectionStatus == null ? 0 : scriptureCollectionStatus.hashCode())) * 31;
        Boolean chapterCollectionStatus = this.chapterCollectionStatus;
        int withChapterCollectionStatus = (withScriptureCollectionStatus + (chapterCollectionStatus == null ? 0 : chapterCollectionStatus.hashCode())) * 31;
        String image = this.image;
        int withImage = (withChapterCollectionStatus + (image == null ? 0 : image.hashCode())) * 31;
        Integer time = this.time;
        // The last field is added without a further multiplication by 31, so time contributes its
        // hash directly and a null time adds 0.
        if (time != null) {
            i = time.hashCode();
        }
        return withImage + i;
    }

    public final String getImage() {
        return this.image;
    }

    public final HomeDailyPhrase toHomeDailyPhrase() {
        // The argument order differs from the field order: prayerStatus is passed last, after the
        // two collection-status flags, not between chapterVerses and scriptureCollectionId.
        return new HomeDailyPhrase(this.id, this.bookId, this.book, this.chapter, this.verses, this.scripture, this.prayerContent, this.chapterVerses, this.scriptureCollectionId, this.chapterCollectionId, this.scriptureCollectionStatus, this.chapterCollectionStatus, this.prayerStatus);
    }

    public final Integer getTime() {
        return this.time;
    }

    @Override
    public final String toString() {
        Integer id = this.id;
        Integer bookId = this.bookId;
        String book = this.book;
        Integer chapter = this.chapter;
        String verses = this.verses;
        String scripture = this.scripture;
        String prayerContent = this.prayerContent;
        List<VerseText> chapterVerses = this.chapterVerses;
        boolean prayerStatus = this.prayerStatus;
        Integer scriptureCollectionId = this.scriptureCollectionId;
        Integer chapterCollectionId = this.chapterCollectionId;
        Boolean scriptureCollectionStatus = this.scriptureCollectionStatus;
        Boolean chapterCollectionStatus = this.chapterCollectionStatus;
        String image = this.image;
        Integer time = this.time;
        return "HomeDailyPhraseCache(id=" + id + ", bookId=" + bookId + ", book=" + book + ", chapter=" + chapter + ", verses=" + verses + ", scripture=" + scripture + ", prayerContent=" + prayerContent + ", chapterVerses=" + chapterVerses + ", prayerStatus=" + prayerStatus + ", scriptureCollectionId=" + scriptureCollectionId + ", chapterCollectionId=" + chapterCollectionId + ", scriptureCollectionStatus=" + scriptureCollectionStatus + ", chapterCollectionStatus=" + chapterCollectionStatus + ", image=" + image + ", time=" + time + ")";
    }

    /**
     * Stores every argument as given, without null checks or a copy of chapterVerses, so the cache
     * shares that list with the caller.
     */
    public HomeDailyPhraseCache(Integer id, Integer bookId, String book, Integer chapter, String verses, String scripture, String prayerContent, List<VerseText> chapterVerses, boolean prayerStatus, Integer scriptureCollectionId, Integer chapterCollectionId, Boolean scriptureCollectionStatus, Boolean chapterCollectionStatus, String image, Integer time) {
        this.id = id;
        this.bookId = bookId;
        this.book = book;
        this.chapter = chapter;
        this.verses = verses;
        this.scripture = scripture;
        this.prayerContent = prayerContent;
        this.chapterVerses = chapterVerses;
        this.prayerStatus = prayerStatus;
        this.scriptureCollectionId = scriptureCollectionId;
        this.chapterCollectionId = chapterCollectionId;
        this.scriptureCollectionStatus = scriptureCollectionStatus;
        this.chapterCollectionStatus = chapterCollectionStatus;
        this.image = image;
        this.time = time;
    }

    // Bits set in i select the default value for the matching parameter.
    public /* synthetic */ HomeDailyPhraseCache(Integer id, Integer bookId, String book, Integer chapter, String verses, String scripture, String prayerContent, List chapterVerses, boolean prayerStatus, Integer scriptureCollectionId, Integer chapterCollectionId, Boolean scriptureCollectionStatus, Boolean chapterCollectionStatus, String image, Integer time, int i, ph marker) {
        // For example, a mask of 256 (bit 8) forces prayerStatus to false while the other fourteen
        // arguments pass through unchanged; the marker argument is never read.
        this((i & 1) != 0 ? null : id, (i & 2) != 0 ? null : bookId, (i & 4) != 0 ? null : book, (i & 8) != 0 ? null : chapter, (i & 16) != 0 ? null : verses, (i & 32) != 0 ? null : scripture, (i & 64) != 0 ? null : prayerContent, (i & 128) != 0 ? null : chapterVerses, (i & 256) != 0 ? false : prayerStatus, (i & 512) != 0 ? null : scriptureCollectionId, (i & 1024) != 0 ? null : chapterCollectionId, (i & 2048) != 0 ? null : scriptureCollectionStatus, (i & 4096) != 0 ? null : chapterCollectionStatus, (i & 8192) != 0 ? null : image, (i & 16384) != 0 ? null : time);
    }
}
