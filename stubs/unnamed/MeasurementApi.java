// Stand-in: Google's measurement module is not part of the app; this answers its calls locally.
package unnamed;

import android.os.Bundle;

import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;

/** Local answers to the measurement API calls; each reply is a bundle with the value under "r". */
public final class MeasurementApi {
    public final String gmpAppId;
    public final String appInstanceId = UUID.randomUUID().toString().replace("-", "");
    public final AtomicLong nextEventId = new AtomicLong(System.nanoTime());
    public volatile String currentScreenName;
    public volatile String currentScreenClass;

    public MeasurementApi(String gmpAppId) {
        this.gmpAppId = gmpAppId;
    }

    private static void reply(ReplyCallback callback, Object value) {
        Bundle bundle = new Bundle();
        if (value instanceof Long) {
            bundle.putLong("r", (Long) value);
        } else {
            bundle.putString("r", (String) value);
        }
        callback.deliver(bundle);
    }

    public void getGmpAppId(ReplyCallback callback) {
        reply(callback, gmpAppId);
    }

    public void getCachedAppInstanceId(ReplyCallback callback) {
        reply(callback, appInstanceId);
    }

    public void getAppInstanceId(ReplyCallback callback) {
        reply(callback, appInstanceId);
    }

    public void generateEventId(ReplyCallback callback) {
        reply(callback, nextEventId.incrementAndGet());
    }

    public void getCurrentScreenName(ReplyCallback callback) {
        reply(callback, currentScreenName);
    }

    public void getCurrentScreenClass(ReplyCallback callback) {
        reply(callback, currentScreenClass);
    }
}
