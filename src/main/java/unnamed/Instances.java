package unnamed;

public final class Instances {

    public static final Instances INSTANCE = new Instances();
    /**
     * One helper shared by every caller, built once when this class loads.
     */
    public static final SplashHelper SHARED_HELPER = new SplashHelper();
}
