/*
 * The reader's three modes: read, listen and default.
 */
package unnamed;

public enum ReadingMode {
    READ,
    LISTEN,
    DEFAULT
}
