package unnamed;

/** The object a result wrapper forwards to. */
public interface DelegateTarget {
}
