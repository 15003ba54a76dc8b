package unnamed;

/**
 * Today's prayer as the today tab opens it in PrayerActivity: verse, chapter (devotional) text,
 * prayer, reference, the phrase id and its favourite state.
 */
public class TodayPrayer {
    public final String scripture;
    private final String devotional;
    public final String prayerContent;
    private final String reference;
    public final Integer sourceId;
    public final boolean alreadyPrayed;
    public final Integer scriptureCollectionId;
    public final Integer chapterCollectionId;
    public final Boolean scriptureCollected;
    public final Boolean chapterCollected;

    public TodayPrayer(String scripture, String devotional, String prayerContent, String reference,
            Integer sourceId, boolean alreadyPrayed, Integer scriptureCollectionId,
            Integer chapterCollectionId, Boolean scriptureCollected, Boolean chapterCollected) {
        this.scripture = scripture;
        this.devotional = devotional;
        this.prayerContent = prayerContent;
        this.reference = reference;
        this.sourceId = sourceId;
        this.alreadyPrayed = alreadyPrayed;
        this.scriptureCollectionId = scriptureCollectionId;
        this.chapterCollectionId = chapterCollectionId;
        this.scriptureCollected = scriptureCollected;
        this.chapterCollected = chapterCollected;
    }

    /** The home tab's daily phrase as the prayer screen opens it; null while it has not loaded. */
    public static TodayPrayer of(HomeDailyPhrase phrase) {
        if (phrase == null) {
            return null;
        }
        return new TodayPrayer(phrase.scripture, phrase.joinVerseTexts(), phrase.prayerContent, phrase.getReference(),
                phrase.id, phrase.prayerStatus, phrase.scriptureCollectionId, phrase.chapterCollectionId,
                phrase.scriptureCollectionStatus, phrase.chapterCollectionStatus);
    }

    public String getDevotional() {
        return devotional;
    }

    public String getReference() {
        return reference;
    }
}
