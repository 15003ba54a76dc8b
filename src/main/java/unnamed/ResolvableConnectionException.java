/*
 * Exception carrying a connection result that has a resolution; the constructor rejects a result
 * with error code 0 or a null resolution through throwIllegalArgument before storing it.
 */
package unnamed;

public final class ResolvableConnectionException extends Exception {
    public final ConnectionStatus connectionResult;

    public ResolvableConnectionException(final ConnectionStatus connectionResult) {
        if (connectionResult.errorCode == 0 || connectionResult.resolution == null) {
            final String s = "ResolvableConnectionException can only be created with a connection result containing a resolution.";
            Assertions.throwIllegalArgument(s);
            throw null;
        }
        this.connectionResult = connectionResult;
    }
}
