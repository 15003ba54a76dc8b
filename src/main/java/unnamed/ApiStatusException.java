/*
 * Exception that carries a Google Play services Status and hands it straight to its
 * StatusException parent.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

public final class ApiStatusException extends StatusException {
    public ApiStatusException(Status status) {
        super(status);
    }
}
