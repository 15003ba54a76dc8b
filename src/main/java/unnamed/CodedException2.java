/*
 * Only forwards the cause and numeric code to CodedExceptionBase.
 */
package unnamed;

public final class CodedException2 extends CodedExceptionBase {
    public CodedException2(Exception cause, int code) {
        super(cause, code);
    }
}
