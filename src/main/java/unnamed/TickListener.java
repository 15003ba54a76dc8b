/*
 * Declares one callback, onTick, taking a long time value, on top of Handle.
 */
package unnamed;

public interface TickListener extends Handle {

    void onTick(long nanoTime);
}
