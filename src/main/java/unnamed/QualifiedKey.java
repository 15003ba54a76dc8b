package unnamed;

import java.lang.annotation.Annotation;

/** A component type, optionally narrowed by a qualifier annotation. */
public class QualifiedKey {
    public final Class qualifier;
    public final Class type;

    public QualifiedKey(Class<? extends Annotation> qualifier, Class type) {
        this.qualifier = qualifier;
        this.type = type;
    }

    public static QualifiedKey of(Class type) {
        return new QualifiedKey(Unqualified.class, type);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof QualifiedKey && type.equals(((QualifiedKey) other).type)
                && qualifier.equals(((QualifiedKey) other).qualifier);
    }

    @Override
    public int hashCode() {
        return type.hashCode() * 1000003 ^ qualifier.hashCode();
    }

    @Override
    public String toString() {
        return qualifier == Unqualified.class ? type.getName() : "@" + qualifier.getName() + " " + type.getName();
    }

    /** Qualifier of a key made without one. */
    public @interface Unqualified {
    }
}
