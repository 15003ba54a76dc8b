package unnamed;

/** The holiday calendar loader's settings; the repository reads its defaults. */
public final class LoaderConfig {
}
