package unnamed;

/**
 * System bar appearance control of a window (androidx WindowInsetsControllerCompat.Impl).
 */
public abstract class AbstractMapHelper {
    /** light: dark status bar icons for a light background. */
    public abstract void setLightSystemBars(boolean light);
}
