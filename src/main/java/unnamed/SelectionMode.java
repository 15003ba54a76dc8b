/*
 * Two selection modes, SINGLE and MULTI.
 */
package unnamed;

public enum SelectionMode {
    SINGLE,
    MULTI
}
