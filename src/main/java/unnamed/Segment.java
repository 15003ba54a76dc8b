/*
 * Immutable time span in milliseconds paired with a speed divisor.
 */
package unnamed;

import java.util.Locale;
import java.util.Objects;

public final class Segment {
  public final long startTimeMs;
  public final long endTimeMs;
  public final int speedDivisor;

  public Segment(int speedDivisor, long startTimeMs, long endTimeMs) {
    // Rejects empty or reversed spans, so start must be strictly below end: (0, 1000) passes,
    // while (500, 500) fails.
    GeneralUtils.checkState(startTimeMs < endTimeMs);
    this.startTimeMs = startTimeMs;
    this.endTimeMs = endTimeMs;
    this.speedDivisor = speedDivisor;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Segment segment = (Segment) o;
    // Two segments are equal only when all three fields match, and hashCode hashes the same three
    // fields to stay consistent.
    return startTimeMs == segment.startTimeMs
        && endTimeMs == segment.endTimeMs
        && speedDivisor == segment.speedDivisor;
  }

  @Override
  public int hashCode() {
    return Objects.hash(startTimeMs, endTimeMs, speedDivisor);
  }

  @Override
  public String toString() {
    int level = be2.l;
    Locale locale = Locale.US;
    return "Segment: startTimeMs="
        + startTimeMs
        + ", endTimeMs="
        + endTimeMs
        + ", speedDivisor="
        + speedDivisor;
  }
}
