package unnamed;

/** Path trimming arithmetic. */
public final class PathMath {
    private PathMath() {
    }

    /** a wrapped into [0, b) (floor modulo), so negative offsets wrap from the end. */
    public static float wrap(float a, float b) {
        return a - b * (float) Math.floor(a / b);
    }
}
