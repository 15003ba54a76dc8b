/*
 * Holds nine immutable fields describing one entry: a format, a payload, metadata, start and end
 * times, and int settings. equals and hashCode are value-based and use all nine fields.
 */
package unnamed;

import java.util.Objects;

/** Immutable value holder, compared and hashed by all of its fields. */
public final class SampleEntry {

  public final int flags;

  public final MediaFormat2 format;

  public final Object payload;

  public final Object metadata;

  public final int trackType;

  public final long startUs;

  public final long endUs;

  public final int priority;

  public final int state;

  // the returned keys are not kept
  static {
    IndexKeys.of(0, 1, 2, 3, 4);
    IntKeys.of(5);
    IntKeys.of(6);
  }

  /**
   * Parameter names differ from the fields: sampleHolder goes to payload, format to metadata,
   * mediaFormat to format, constraint to trackType and payloadType to state, so check the
   * assignments when adding a call.
   */
  public SampleEntry(
       Object sampleHolder,
      int metadataFlags,
      MediaFormat2 mediaFormat,
      Object format,
      int constraint,
      long startUs,
      long endUs,
      int priority,
      int payloadType) {
    this.payload = sampleHolder;
    this.metadata = format;
    this.flags = metadataFlags;
    this.format = mediaFormat;
    this.trackType = constraint;
    this.startUs = startUs;
    this.endUs = endUs;
    this.priority = priority;
    this.state = payloadType;
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    // The getClass comparison acts like instanceof here because the class is final.
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    SampleEntry that = (SampleEntry) object;
    return flags == that.flags
        && trackType == that.trackType
        && startUs == that.startUs
        && endUs == that.endUs
        && priority == that.priority
        && state == that.state
        && Objects.equals(format, that.format)
        && Objects.equals(payload, that.payload)
        && Objects.equals(metadata, that.metadata);
  }

  @Override
  public final int hashCode() {
    // Objects.hash boxes each value and hashes the same nine fields that equals compares, which
    // keeps the two consistent.
    return Objects.hash(
        payload, flags, format, metadata, trackType, startUs, endUs, priority, state);
  }
}
