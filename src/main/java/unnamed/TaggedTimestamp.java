/*
 * Immutable holder of a tag together with a time value and a duration value.
 */
package unnamed;

public final class TaggedTimestamp {
  public final String tag;
  public final long timeUs;
  public final long durationUs;

  public TaggedTimestamp(long timeUs, String tag, long durationUs) {
    this.tag = tag;
    this.timeUs = timeUs;
    this.durationUs = durationUs;
  }
}
