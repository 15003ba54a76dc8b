package unnamed;

/** Version of the player library as one int (1.6.1 = 1_006_001_300). */
public final class BuildInfo {
    public static final int version = 1006001300;
}
