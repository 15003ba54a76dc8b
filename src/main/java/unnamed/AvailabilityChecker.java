package unnamed;

import android.content.Context;

import com.google.android.gms.common.GoogleApiAvailabilityLight;

/** Tells whether Play services can serve a client. */
public final class AvailabilityChecker {
    public int check(Context context, int minApkVersion) {
        return GoogleApiAvailabilityLight.getInstance().isGooglePlayServicesAvailable(context, minApkVersion);
    }
}
