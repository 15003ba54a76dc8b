/*
 * Passes audio routing changes on to the owner's target as the newly routed device.
 */
package unnamed;

import android.media.AudioDeviceInfo;
import android.media.AudioRouting;

public final class RoutingChangeListener implements AudioRouting.OnRoutingChangedListener {
    public final Binder2 owner;

    public RoutingChangeListener(Binder2 binder2) {
        this.owner = binder2;
    }

    @Override
    public final void onRoutingChanged(AudioRouting audioRouting) {
        // Acts only while the owner's listener field is set, and forwards nothing when
        // getRoutedDevice returns null.
        Binder2 binder2 = this.owner;
        if ((RoutingChangeListener) binder2.listener != null) {
            AudioDeviceInfo routedDevice = audioRouting.getRoutedDevice();
            if (routedDevice != null) {
                ((RoutedDeviceReceiver) binder2.target).onRouted(routedDevice);
            }
        }
    }
}
