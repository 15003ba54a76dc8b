package unnamed;

import java.io.Serializable;

/** An optional value (Guava Optional): present with a value, or absent. */
public abstract class BaseOptional implements Serializable {
    public abstract boolean isPresent();

    /** The value; an absent optional throws IllegalStateException. */
    public abstract Object get();
}
