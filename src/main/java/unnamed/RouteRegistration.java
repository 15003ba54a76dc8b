package unnamed;

import android.net.Uri;
import android.view.InputEvent;

import java.util.List;

/** UriRouter's form of a source registration: the registration uris and the input event that led to them. */
public final class RouteRegistration {
    public final List<Uri> registrationUris;
    public final InputEvent inputEvent;

    public RouteRegistration(List<Uri> registrationUris, InputEvent inputEvent) {
        this.registrationUris = registrationUris;
        this.inputEvent = inputEvent;
    }
}
