/*
 * Mutable position holder with a shared UNSET instance whose isSet is false; its fields stay
 * writable.
 */
package unnamed;

public final class TimeState {
  public static final TimeState UNSET;

  static {
    TimeState tMP = new TimeState();
    // Long.MIN_VALUE + 1 marks an unset time.
    tMP.positionUs = -9223372036854775807L;
    tMP.isSet = false;
    UNSET = tMP;
  }

  public long positionUs;
  public boolean isSet;
}
