package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/** Client accessors and list setup used by the watch, history and story screens. */
public final class ClientFactory {
    private ClientFactory() {
    }

    public static ApiClient getClient() {
        return ApiClient.client();
    }

    public static ApiClient create() {
        return ApiClient.client();
    }

    public static void configure(RecyclerView recyclerView) {
        ApiFactory.configureList(recyclerView);
    }

    public static void applyDefaults(RecyclerView recyclerView) {
        ApiFactory.configureList(recyclerView);
    }
}
