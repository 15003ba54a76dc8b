package unnamed;

/** Static access to the shared request manager. */
public final class RequestManagers {
    private RequestManagers() {
    }

    public static RequestManager getInstance() {
        return (RequestManager) RequestManager.lazyInstance.getValue();
    }
}
