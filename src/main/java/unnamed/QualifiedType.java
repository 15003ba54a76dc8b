package unnamed;

import java.lang.annotation.Annotation;

/** A qualified component key. */
public final class QualifiedType extends QualifiedKey {
    public QualifiedType(Class<? extends Annotation> qualifier, Class type) {
        super(qualifier, type);
    }
}
