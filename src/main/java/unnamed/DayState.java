package unnamed;

/**
 * State of one check-in day. The order is relied on by HomeAdapter's switch and CheckInDayView's
 * capsule colour: today, signed, partly done, locked (missed), future.
 */
public enum DayState {
    TODAY, SIGNED, PARTIAL, LOCKED, FUTURE
}
