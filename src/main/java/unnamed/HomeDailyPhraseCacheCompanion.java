package unnamed;

/** Companion of HomeDailyPhraseCache (no members of its own are used). */
public final class HomeDailyPhraseCacheCompanion {
}
