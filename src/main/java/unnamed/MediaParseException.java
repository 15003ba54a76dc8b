/*
 * Exception that carries a cause and an integer error code, both handed to ErrorCodeException.
 */
package unnamed;

public final class MediaParseException extends ErrorCodeException {
   public MediaParseException(Exception cause, int errorCode) {
      super(cause, errorCode);
   }
}
