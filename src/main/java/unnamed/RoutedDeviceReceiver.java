package unnamed;

import android.media.AudioDeviceInfo;

/** Told which device audio is routed to now. */
public interface RoutedDeviceReceiver {
    void onRouted(AudioDeviceInfo device);
}
