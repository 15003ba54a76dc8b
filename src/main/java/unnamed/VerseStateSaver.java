/*
 * Receives a new bookmark id and writes it into the VerseState of the bookmarked verse. It holds
 * the book, chapter and verse captured when the bookmark was requested, so it can tell whether
 * that chapter is still the one loaded in the fragment.
 */
package unnamed;

import java.lang.reflect.Type;
import java.util.Map;

public final class VerseStateSaver implements IntCallback {
    public final int bookId;
    public final int chapterId;
    public final BiblePlayerFragment fragment;
    public final int verseNumber;

    public VerseStateSaver(int bookId, int chapterId, BiblePlayerFragment fragment, int verseNumber) {
        this.bookId = bookId;
        this.chapterId = chapterId;
        this.fragment = fragment;
        this.verseNumber = verseNumber;
    }

    @Override
    public final Object invoke(Object result) {
        int bookId = this.bookId;
        int chapterId = this.chapterId;
        BiblePlayerFragment fragment = this.fragment;
        int verseNumber = this.verseNumber;
        // result must be an Integer id; any other type fails the cast.
        int bookmarkId = (Integer) result;
        UnitResult done = UnitResult.INSTANCE;
        // The open chapter is updated in memory; any other chapter in its stored state
        if (ReaderState.loadedBookId == bookId && ReaderState.loadedChapter == chapterId) {
            VerseState state = (VerseState) fragment.verseStates.get(verseNumber);
            // A verse whose state is no longer in the map is left alone, and nothing is saved.
            if (state != null) {
                state.setId(bookmarkId);
                fragment.verseStates.put(verseNumber, state);
                fragment.saveVerseStates();
                return done;
            }
        } else {
            JsonCodec json = fragment.jsonCodec;
            String key = Helpers.buildKey(bookId, "verse_state_", chapterId, "_");
            String stored = "";
            // A missing value, or a null returned by the store, counts as empty, and then nothing
            // is read or written.
            String value = Providers.defaultFactory.getString(key, "");
            if (value != null) {
                stored = value;
            }
            if (stored.length() != 0) {
                try {
                    Type type = new VerseStateMapType().type;
                    Map map = (Map) json.fromJson(stored, new JsonType<>(type));
                    // Stored maps use the verse number as text, so verse 16 is looked up as "16".
                    String verseKey = String.valueOf(verseNumber);
                    // Only an existing entry gets the id; no entry is created for a verse without
                    // stored state.
                    if (map.containsKey(verseKey)) {
                        ((VerseState) map.get(verseKey)).setId(bookmarkId);
                        String encoded = json.toJson(map);
                        // The map is written back under verse_state_<bookId>_<chapterId>; for
                        // example, book 43, chapter 3 gives verse_state_43_3.
                        String saveKey = "verse_state_" + bookId + "_" + chapterId;
                        Providers.defaultFactory.putString(saveKey, encoded);
                    }
                } catch (Throwable e) {
                    // Unreadable stored state is left as it is
                }
            }
        }
        return done;
    }
}
