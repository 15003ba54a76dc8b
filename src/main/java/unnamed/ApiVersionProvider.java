/*
 * Exposes the AdServices extension version reported by PlatformCompat through a shared singleton
 * instance.
 */
package unnamed;

public final class ApiVersionProvider {
    public static final ApiVersionProvider INSTANCE = new ApiVersionProvider();

    public final int getApiVersion() {
        return PlatformCompat.getAdServicesExtensionVersion();
    }
}
