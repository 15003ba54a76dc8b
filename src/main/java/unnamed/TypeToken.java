/*
 * Exposes two inherited values as public fields. Field initializers run after the superclass
 * constructor, so the fields copy what that constructor set.
 */
package unnamed;

import java.lang.reflect.Type;

public class TypeToken<T> extends mb2 {
    public final Type type = I;
    public final Class rawType = l;

    public TypeToken(Type type) {
        super(type);
    }

    public TypeToken(Class type) {
        super(type);
    }

    protected TypeToken() {
    }
}
