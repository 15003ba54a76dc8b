package unnamed;

/** Holds the API client a screen's lazy value hands out. */
public final class ServiceHolder {
    public final ApiClient client;

    public ServiceHolder(ApiClient client) {
        this.client = client;
    }
}
