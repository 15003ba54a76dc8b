package unnamed;

import java.util.HashMap;

/** Derived states a recompose scope depends on, each with the value it last read. */
public final class DimensionState extends HashMap<Object, Object> {
}
