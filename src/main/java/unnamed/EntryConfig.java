package unnamed;

import android.net.Uri;

import java.util.UUID;

/** DRM settings of a playlist entry: the scheme and where licenses come from. */
public final class EntryConfig {
    public final UUID scheme;
    public final Uri licenseUri;

    public EntryConfig(UUID scheme, Uri licenseUri) {
        this.scheme = scheme;
        this.licenseUri = licenseUri;
    }
}
