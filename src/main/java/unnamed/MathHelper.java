package unnamed;

public final class MathHelper {
    /** (end - start) * fraction + base: one color channel of a blend. */
    public static float lerp(float end, float start, float fraction, float base) {
        return (end - start) * fraction + base;
    }
}
