/*
 * Declares a single method that returns a Pipeline on each call.
 */
package unnamed;

public interface Provider2 {
    Pipeline get();
}
