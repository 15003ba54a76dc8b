package unnamed;

import androidx.privacysandbox.ads.adservices.measurement.WebSourceRegistrationRequest;

/** UriRouter's form of a web source registration (androidx WebSourceRegistrationRequest). */
public final class SourceRoute {
    public final WebSourceRegistrationRequest request;

    public SourceRoute(WebSourceRegistrationRequest request) {
        this.request = request;
    }
}
