/*
 * Enum with two constants, OnErrorDiscard and OnErrorRecover, selecting error handling.
 */
package unnamed;

public enum ErrorPolicy {
    OnErrorDiscard, OnErrorRecover
}
