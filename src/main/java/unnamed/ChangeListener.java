/*
 * Listener contract with an int-and-object change notification and a no-argument reset.
 */
package unnamed;

public interface ChangeListener {
    void notifyChanged(int i, Object obj);

    void reset();
}
