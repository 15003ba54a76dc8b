package unnamed;

import androidx.privacysandbox.ads.adservices.measurement.DeletionRequest;

/** UriRouter's form of a request to delete registrations (androidx DeletionRequest). */
public final class RouteRemoval {
    public final DeletionRequest request;

    public RouteRemoval(DeletionRequest request) {
        this.request = request;
    }
}
