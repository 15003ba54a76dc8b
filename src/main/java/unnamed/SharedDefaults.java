/*
 * Holds two static instances, created once when the class initializes.
 */
package unnamed;

public abstract class SharedDefaults {
    public static final SharedState STATE = new SharedState();
    public static final SharedCallback CALLBACK = new SharedCallback(2);
}
