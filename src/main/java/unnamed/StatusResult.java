/*
 * Wraps a fixed Status so it can be returned wherever a Result is expected. getStatus hands it
 * back unchanged.
 */
package unnamed;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

/** A call result carrying its Status. */
public final class StatusResult implements Result {
    public final Status status;

    public StatusResult(Status status) {
        this.status = status;
    }

    @Override
    public final Status getStatus() {
        return status;
    }
}
