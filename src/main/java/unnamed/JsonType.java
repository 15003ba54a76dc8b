/*
 * Exposes TypeToken's constructors: one takes an explicit Type, the other takes none.
 */
package unnamed;

import java.lang.reflect.Type;

public class JsonType<T> extends TypeToken<T> {
    public JsonType(Type type) {
        super(type);
    }

    protected JsonType() {
    }
}
