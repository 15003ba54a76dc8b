/*
 * Pairs a URI with a descendant flag as a value type: two triggers are equal only when both uri
 * and flag match.
 */
package unnamed;

import android.net.Uri;

/** A content URI whose changes trigger work, optionally also for its descendants. */
public final class UriTrigger {
    public final Uri uri;
    public final boolean triggerForDescendants;

    public UriTrigger(Uri uri, boolean triggerForDescendants) {
        this.uri = uri;
        this.triggerForDescendants = triggerForDescendants;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof UriTrigger && uri.equals(((UriTrigger) other).uri)
                && triggerForDescendants == ((UriTrigger) other).triggerForDescendants;
    }

    @Override
    public final int hashCode() {
        // For a uri hash h, flag false gives h*31 and true gives h*31+1, so the two triggers
        // differ.
        return uri.hashCode() * 31 + (triggerForDescendants ? 1 : 0);
    }
}
