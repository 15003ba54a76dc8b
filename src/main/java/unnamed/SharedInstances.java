package unnamed;

/** The shared backend client, as the screens that keep their own repository holder take it. */
public final class SharedInstances {
    private SharedInstances() {
    }

    public static ApiClient createShared() {
        return ApiClient.client();
    }
}
