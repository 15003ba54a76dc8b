package unnamed;

/** The default kotlin.random generator. */
public final class Randoms {
    public static final kotlin.random.Random generator = kotlin.random.Random.Default;
}
