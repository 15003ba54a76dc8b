/*
 * Lets any code build a TypeToken for a given reflected Type.
 */
package unnamed;

import java.lang.reflect.Type;

public class TypeKey extends TypeToken<Object> {
    public TypeKey(Type type) {
        super(type);
    }
}
