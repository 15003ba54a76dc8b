/*
 * Both l and create build a new MutableState on each call, holding the given initial value.
 */
package unnamed;

/** Factory of state flows (MutableStateFlow(value)). */
public class tz1 {
    protected tz1() {
    }

    public static MutableState l(Object initial) {
        return new MutableState(initial);
    }

    public static MutableState create(Object initial) {
        return new MutableState(initial);
    }
}
