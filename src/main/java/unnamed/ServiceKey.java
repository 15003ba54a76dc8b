/*
 * A QualifiedKey made from a qualifier annotation type and a component type.
 */
package unnamed;

import java.lang.annotation.Annotation;

/** A qualified component key. */
public final class ServiceKey extends QualifiedKey {
    public ServiceKey(Class<? extends Annotation> qualifier, Class type) {
        super(qualifier, type);
    }
}
