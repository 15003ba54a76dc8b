/*
 * Per-verse callbacks created with a list position. Mode 0 handles a verse menu action: favorite
 * toggle, copy, share, or opening a chat with the verse; any other mode sets or clears the verse's
 * highlight color. Verse text and numbers come from ReaderState.history at that position.
 * Per-verse state lives in the fragment's verseStates map, keyed by verse number, and is saved
 * with saveVerseStates and redrawn with notifyVerseChanged. Favoriting also asks trackEvent for a
 * bookmark, and VerseStateSaver records the id it returns; unfavoriting removes the bookmark
 * through RemoveBookmarkTask when an id was recorded.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.belnotia.audiobook.R;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class VerseActionHandler implements IntCallback {
    public final int mode;
    public final BiblePlayerFragment fragment;
    public final int position;

    public VerseActionHandler(BiblePlayerFragment fragment, int position, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public final Object invoke(Object obj) {
        int mode = this.mode;
        String newColor = null;
        int verseNumber = 0;
        switch (mode) {
            case 0: {
                BiblePlayerFragment fragment = this.fragment;
                int position = this.position;
                MenuAction option = (MenuAction) obj;
                EmptyParams noParams = EmptyParams.INSTANCE;
                // Ordinal 0 toggles the favorite, 1 copies, 2 shares and 3 opens the chat. Any
                // other ordinal calls MissingBranch.fail and returns null without logging the
                // click.
                int ordinal = option.ordinal();
                if (ordinal != 0) {
                    String fallback = "";
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal != 3) {
                                MissingBranch.fail();
                                return null;
                            }
                            DebugLogger.log("bible_option_askaipriest", "click", noParams);
                            Context context = fragment.requireContext();
                            // history.get(position) runs here without a range check, unlike the
                            // favorite branch.
                            String text = ((BibleListItemDto) ReaderState.history.get(position)).getText();
                            // A verse with null text is sent as an empty string.
                            fragment.startActivity(ValueType.createChatIntent(context, "with_message", null,
                                    text == null ? "" : text, null, null, null, 236));
                        } else {
                            String text = ((BibleListItemDto) ReaderState.history.get(position)).getText();
                            if (text != null) {
                                fallback = text;
                            }
                            // The shared text, or an empty string when it is null, is logged and
                            // sent as plain text through a chooser that has no title.
                            Map shareParams = Collections.singletonMap("share", fallback);
                            DebugLogger.log("bible_option_share", "click", shareParams);
                            Intent intentSend = new Intent("android.intent.action.SEND");
                            intentSend.setType("text/plain");
                            intentSend.putExtra("android.intent.extra.TEXT", fallback);
                            fragment.startActivity(Intent.createChooser(intentSend, null));
                        }
                    } else {
                        DebugLogger.log("bible_option_copy", "click", noParams);
                        String text = ((BibleListItemDto) ReaderState.history.get(position)).getText();
                        String verseText = text != null ? text : fallback;
                        // The text goes on the clipboard under the label "verse", followed by a
                        // short toast (duration 0).
                        Object systemService = fragment.requireContext().getSystemService("clipboard");
                        ((ClipboardManager) systemService).setPrimaryClip(ClipData.newPlainText("verse", verseText));
                        Toast.makeText(fragment.requireContext(), R.string.copy_success, 0).show();
                    }
                } else {
                    LinkedHashMap states = fragment.verseStates;
                    // For a position outside history, the toggle is skipped but the menu click is
                    // still logged below.
                    if (position >= 0 && position < ReaderState.history.size()) {
                        Integer number = ((BibleListItemDto) ReaderState.history.get(position)).getVerseNumber();
                        int stateKey;
                        // The key is the verse number, or position + 1 when there is none; for
                        // example, position 4 with no number uses key 5.
                        if (number != null) {
                            stateKey = number;
                        } else {
                            stateKey = position + 1;
                        }
                        VerseState state = (VerseState) states.get(stateKey);
                        if (state == null) {
                            // A verse with no saved state starts from a fresh VerseState, so its
                            // first toggle makes it a favorite.
                            state = new VerseState();
                        }
                        state.setFav(!state.isFav());
                        // The id is read before it is reset to -1, so an unfavorite can still
                        // remove the bookmark stored under it.
                        int previousId = state.getId();
                        if (!state.isFav()) {
                            state.setId(-1);
                        }
                        // put adds a newly created state to the map; for an existing one it simply
                        // stores the same object again.
                        states.put(stateKey, state);
                        fragment.saveVerseStates();
                        fragment.notifyVerseChanged(position);
                        if (state.isFav()) {
                            if (position >= 0 && position < ReaderState.history.size()) {
                                Integer savedNumber = ((BibleListItemDto) ReaderState.history.get(position)).getVerseNumber();
                                int bookmarkVerse;
                                if (savedNumber != null) {
                                    bookmarkVerse = savedNumber;
                                } else {
                                    bookmarkVerse = position + 1;
                                }
                                // The loaded book and chapter are captured into VerseStateSaver,
                                // so the returned id is written to the chapter the verse belongs
                                // to even if another chapter is open by then.
                                int bookId = ReaderState.loadedBookId;
                                int chapterId = ReaderState.loadedChapter;
                                String bookName = BibleSelection.getBookName(null);
                                Integer prefsBookId = BibleSelection.getBookId();
                                // The chapter sent comes from the "chapterID" setting with 1 as
                                // the fallback, while the saver keeps loadedChapter.
                                BiblePlayerFragment.trackEvent(fragment, 1, null, bookName, prefsBookId,
                                        Providers.defaultFactory.getInt("chapterID", 1), String.valueOf(bookmarkVerse),
                                        null, new VerseStateSaver(bookId, chapterId, fragment, bookmarkVerse), 66);
                            }
                        } else {
                            BookmarkResultCallback callback = new BookmarkResultCallback(0);
                            // Without a positive id there is nothing to remove, so the callback
                            // gets false at once. Otherwise the removal runs in the fragment's
                            // lifecycle scope and reports to the same callback.
                            if (previousId <= 0) {
                                callback.invoke(Boolean.FALSE);
                            } else {
                                CoroutineLaunch.launch(LifecycleScopes.scopeOf(fragment), null, null,
                                        new RemoveBookmarkTask(fragment, previousId, callback, null), 3);
                            }
                        }
                    }
                }
                // Every handled ordinal reaches this log, tagged with the option's type.
                Map typeParams = Collections.singletonMap("type", option.type);
                DebugLogger.log("bible_card_verseText", "click", typeParams);
                return UnitResult.INSTANCE;
            }
            default: {
                BiblePlayerFragment fragment = this.fragment;
                int position = this.position;
                // obj is the picked color string and is compared as a whole with the stored one.
                String color = (String) obj;
                LinkedHashMap states = fragment.verseStates;
                if (position >= 0 && position < ReaderState.history.size()) {
                    Integer number = ((BibleListItemDto) ReaderState.history.get(position)).getVerseNumber();
                    // A verse without a number is stored under key 0.
                    if (number != null) {
                        verseNumber = number;
                    }
                    VerseState state = (VerseState) states.get(verseNumber);
                    if (state == null) {
                        state = new VerseState();
                    }
                    // Picking the current color again clears the highlight
                    if (!GuideState.isSameValue(state.getHighlightColor(), color)) {
                        // For example, a stored color A with color A picked again gives null,
                        // while stored A with B picked gives B.
                        newColor = color;
                    }
                    state.setHighlightColor(newColor);
                    states.put(verseNumber, state);
                    fragment.saveVerseStates();
                    fragment.notifyVerseChanged(position);
                }
                return UnitResult.INSTANCE;
            }
        }
    }
}
