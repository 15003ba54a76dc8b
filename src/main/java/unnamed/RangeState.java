package unnamed;

/** The state a {@link ValueRange} is in; no caller reads any of it yet. */
public interface RangeState {
}
