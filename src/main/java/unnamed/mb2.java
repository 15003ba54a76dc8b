/*
 * Captures a generic type that Gson has canonicalized, together with its raw class; both are fixed
 * at construction. Equality uses Gson's type equality, and toGson turns the type into a Gson
 * TypeToken.
 */
package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/** A generic type with its raw class; subclasses without arguments capture their type argument. */
public class mb2 {
    public final Type I;
    public final Class l;

    public mb2(Type type) {
        this.I = com.google.gson.internal.$Gson$Types.canonicalize(type);
        // Raw class of the canonical type: List<String> gives List.class.
        this.l = com.google.gson.internal.$Gson$Types.getRawType(this.I);
    }

    protected mb2() {
        // Needs a direct subclass with a concrete argument, e.g. new mb2<List<String>>(){} yields
        // List<String>. A raw subclass has a plain Class superclass, and the cast throws
        // ClassCastException.
        Type captured = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        this.I = com.google.gson.internal.$Gson$Types.canonicalize(captured);
        this.l = com.google.gson.internal.$Gson$Types.getRawType(this.I);
    }

    public final Type getType() {
        return I;
    }

    public final Class getRawType() {
        return l;
    }

    public final com.google.gson.reflect.TypeToken toGson() {
        return com.google.gson.reflect.TypeToken.get(I);
    }

    @Override
    public final boolean equals(Object o) {
        return o instanceof mb2 && com.google.gson.internal.$Gson$Types.equals(I, ((mb2) o).I);
    }

    @Override
    public final int hashCode() {
        return I.hashCode();
    }

    @Override
    public final String toString() {
        return com.google.gson.internal.$Gson$Types.typeToString(I);
    }
}
