/*
 * Four ways to size a dimension: fixed, wrap content, match constraint or match parent.
 */
package unnamed;

public enum SizeMode
{
    FIXED,
    WRAP_CONTENT,
    MATCH_CONSTRAINT,
    MATCH_PARENT;

    SizeMode() {
    }
}
