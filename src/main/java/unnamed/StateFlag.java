/*
 * Mutable flag object whose single boolean starts out false.
 */
package unnamed;

public final class StateFlag {
    public boolean active = false;
}
