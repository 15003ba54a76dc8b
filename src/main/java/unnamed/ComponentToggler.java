/*
 * Turns one of the app's manifest components on or off, given its class, through WorkManager's
 * PackageManagerHelper.
 */
package unnamed;

import android.content.Context;

import androidx.work.impl.utils.PackageManagerHelper;

/** Enables or disables a manifest component (WorkManager PackageManagerHelper). */
public final class ComponentToggler {
    private ComponentToggler() {
    }

    public static void setComponentEnabled(Context context, Class<?> component, boolean enabled) {
        PackageManagerHelper.setComponentEnabled(context, component, enabled);
    }
}
