package unnamed;

/**
 * The frame a value callback is asked about (Lottie's LottieFrameInfo): l and I are the start and
 * end frames, ll and lI the start and end values, l1 the linear and Il the interpolated progress of
 * the keyframe, II the progress of the whole animation.
 */
public final class qt0 {
    public float l;
    public float I;
    public Object ll;
    public Object lI;
    public float l1;
    public float Il;
    public float II;
}
