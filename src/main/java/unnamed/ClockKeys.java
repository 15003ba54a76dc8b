package unnamed;

/** Context keys of the Recomposer: the frame clock's. */
public final class ClockKeys {
    public static final androidx.compose.runtime.MonotonicFrameClock.Key FRAME_CLOCK = androidx.compose.runtime.MonotonicFrameClock.Key;
}
