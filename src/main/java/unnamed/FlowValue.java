package unnamed;

/** A value a flow hands to a {@link FlowValueHandler}. */
public interface FlowValue {
}
