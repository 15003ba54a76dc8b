/*
 * The reader actions that can move or sync the text position.
 */
package unnamed;

public enum ReaderTrigger {
    VERSE_TAP,
    PLAYBACK_FOLLOW,
    PROGRESS_PREVIEW,
    PENDING_NAV
}
