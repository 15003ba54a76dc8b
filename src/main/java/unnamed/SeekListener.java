package unnamed;

/** Told when a verse is tapped, with the verse start in milliseconds. */
public interface SeekListener {
    void onSeek(long positionMs);
}
