package unnamed;

/** How early a frame is (us) and when to release it (ns); unset is -9223372036854775807. */
public final class FrameInfo {
    public long earlyUs = -9223372036854775807L;
    public long releaseTimeNs = -9223372036854775807L;
}
