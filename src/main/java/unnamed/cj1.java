package unnamed;

/** Text of a suspend lambda that has no completion yet. */
public final class cj1 {
    private cj1() {
    }

    public static String l(Object lambda) {
        return "suspend lambda " + lambda.getClass().getName();
    }
}
