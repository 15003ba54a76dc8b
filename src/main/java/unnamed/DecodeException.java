/*
 * An exception that carries only a message, which it passes straight to y7.
 */
package unnamed;

public final class DecodeException extends y7 {
    public DecodeException(String str) {
        super(str);
    }
}
