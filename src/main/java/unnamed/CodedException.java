/*
 * Passes an error code, cause and secCode unchanged to CodedExceptionBase.
 */
package unnamed;

public final class CodedException extends CodedExceptionBase
{
   public CodedException(String errorCode, Exception cause, int secCode)
   {
      super(errorCode, cause, secCode);
   }
}
