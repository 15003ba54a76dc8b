package unnamed;

/** A range of values with its bounds and current state. */
public interface ValueRange {
    float minValue();

    float maxValue();

    RangeState currentState();
}
