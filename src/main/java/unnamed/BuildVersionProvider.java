/*
 * Exposes the Android S extension version reported by PlatformCompat through a shared singleton
 * instance.
 */
package unnamed;

public final class BuildVersionProvider {
    public static final BuildVersionProvider INSTANCE = new BuildVersionProvider();

    public final int getBuildVersion() {
        return PlatformCompat.getAndroidSExtensionVersion();
    }
}
