/*
 * Singleton that creates one StateValue, wrapped in a FixedValue, when the class initializes; get
 * returns it, and preload only forces that initialization early.
 */
package unnamed;

public final class StateHolder3 implements ValueSource {
    public static final StateHolder3 INSTANCE = new StateHolder3();
    public final FixedValue state;

    public StateHolder3() {
        StateValue initialState = new StateValue();
        this.state = new FixedValue(initialState);
    }

    public static void preload() {
        INSTANCE.get();
    }

    @Override
    public final StateValue get() {
        return (StateValue) this.state.value;
    }
}
