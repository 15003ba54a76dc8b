package unnamed;

public final class Instances {

    public static final Instances INSTANCE = new Instances();
    /**
     * One helper shared by every caller, built once when this class loads.
     */
    public static final SplashHelper SHARED_HELPER = new SplashHelper();

    /** Makes a media source factory of class cls through its constructor taking the data source factory. */
    public static Object create(Class cls, DataSourceFactory dataSourceFactory) {
        try {
            return cls.getConstructor(DataSourceFactory.class).newInstance(dataSourceFactory);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
