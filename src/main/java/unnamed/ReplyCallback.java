package unnamed;

import android.os.Bundle;

/** Receives the reply bundle of a measurement call (null when the call failed). */
public abstract class ReplyCallback {
    public abstract void deliver(Bundle reply);
}
