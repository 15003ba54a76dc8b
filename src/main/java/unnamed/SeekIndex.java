package unnamed;

/** The seek map a track output sink receives. */
public abstract class SeekIndex extends SeekMap {
}
