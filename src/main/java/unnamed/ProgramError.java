/*
 * Unchecked Error that carries a message and, optionally, a cause, both passed straight to Error.
 */
package unnamed;

public final class ProgramError extends Error {
    public ProgramError(String str) {
        super(str);
    }

    public ProgramError(String str, Throwable th) {
        super(str, th);
    }
}
