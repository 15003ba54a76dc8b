/*
 * Hands a service connection result to the client. A zero status code calls onConnected. Any other
 * code first sets the client to state 1, then reports the code through onDisconnected.
 */
package unnamed;

import android.os.Bundle;

/** Posted when the service connected: status 0 completes the connection, others fail it. */
public final class ConnectionTask2 implements Runnable {
    public final GmsClient client;
    public final int statusCode;
    public final Bundle resolution;

    public ConnectionTask2(GmsClient client, int statusCode, Bundle resolution) {
        this.client = client;
        this.statusCode = statusCode;
        this.resolution = resolution;
    }

    @Override
    public final void run() {
        if (statusCode == 0) {
            client.onConnected();
        } else {
            client.setState(1);
            client.onDisconnected(statusCode);
        }
    }
}
