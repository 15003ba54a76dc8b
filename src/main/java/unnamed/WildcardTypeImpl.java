/*
 * Immutable reflective WildcardType with exactly one upper bound and at most one lower bound.
 * Equality delegates to SetFactory.typesEqual against any WildcardType, and hashCode and toString
 * derive from the two stored bounds.
 */
package unnamed;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.Objects;

public final class WildcardTypeImpl implements WildcardType, Serializable {
    public final Type lowerBound;
    public final Type upperBound;

    /**
     * Rejects more than one lower bound or any count of upper bounds other than one. With a lower
     * bound, the given upper bound must be Object; otherwise the lower bound is null. Bounds are
     * null-checked, must not be primitive, and are stored canonicalized.
     */
    public WildcardTypeImpl(Type[] upperBound, Type[] lowerBounds) {
        boolean allowed = true;
        ProtoEnums.checkArgument(lowerBounds.length <= 1);
        ProtoEnums.checkArgument(upperBound.length == 1);
        if (lowerBounds.length == 1) {
            Objects.requireNonNull(lowerBounds[0]);
            SetFactory.checkNotPrimitive(lowerBounds[0]);
            ProtoEnums.checkArgument(upperBound[0] != Object.class ? false : allowed);
            this.lowerBound = SetFactory.canonicalize(lowerBounds[0]);
            this.upperBound = Object.class;
            return;
        }
        Objects.requireNonNull(upperBound[0]);
        SetFactory.checkNotPrimitive(upperBound[0]);
        this.lowerBound = null;
        this.upperBound = SetFactory.canonicalize(upperBound[0]);
    }

    @Override
    public final boolean equals(Object rhs) {
        return (rhs instanceof WildcardType) && SetFactory.typesEqual(this, (WildcardType) rhs);
    }

    @Override
    public final Type[] getLowerBounds() {
        Type type = this.lowerBound;
        return type != null ? new Type[]{type} : SetFactory.EMPTY_TYPE_ARRAY;
    }

    @Override
    public final Type[] getUpperBounds() {
        return new Type[]{this.upperBound};
    }

    @Override
    public final int hashCode() {
        Type type = this.lowerBound;
        // Adds 31 to each bound's hash and uses 1 for a missing lower bound, so a bare ? hashes to
        // (Object's hash + 31) ^ 1.
        return (this.upperBound.hashCode() + 31) ^ (type != null ? type.hashCode() + 31 : 1);
    }

    @Override
    public final String toString() {
        // A lower bound takes precedence, and an upper bound of Object alone prints as a bare ?.
        if (this.lowerBound != null) {
            return "? super " + SetFactory.typeToString(this.lowerBound);
        }
        if (this.upperBound == Object.class) {
            return "?";
        }
        return "? extends " + SetFactory.typeToString(this.upperBound);
    }
}
