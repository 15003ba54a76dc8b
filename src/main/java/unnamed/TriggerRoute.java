package unnamed;

import androidx.privacysandbox.ads.adservices.measurement.WebTriggerRegistrationRequest;

/** UriRouter's form of a web trigger registration (androidx WebTriggerRegistrationRequest). */
public final class TriggerRoute {
    public final WebTriggerRegistrationRequest request;

    public TriggerRoute(WebTriggerRegistrationRequest request) {
        this.request = request;
    }
}
