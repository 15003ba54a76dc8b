/*
 * Static helpers with no shared state: list factories, a child-view lookup for view bindings,
 * reflection type checks and a network request builder.
 */
package unnamed;

import android.view.View;
import androidx.viewbinding.ViewBindings;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** List factories, view lookup and type helpers that R8 merged into one class. */
public final class SetFactory {
    public static final Type[] EMPTY_TYPE_ARRAY = new Type[0];

    private SetFactory() {
    }

    public static List listOf(Object... elements) {
        return ListUtils.listOf(elements);
    }

    /**
     * Returns a fixed-size list backed by the given array, so set writes through to the array and
     * add throws.
     */
    public static List asList(Object... elements) {
        return Arrays.asList(elements);
    }

    /**
     * Copies the elements into a resizable ArrayList, unlike asList.
     */
    public static ArrayList newArrayList(Object... elements) {
        return new ArrayList(Arrays.asList(elements));
    }

    public static View findChildView(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    /**
     * Rejects primitive classes such as int.class; parameterized and other non-Class types pass.
     */
    public static void checkNotPrimitive(Type type) {
        if (type instanceof Class && ((Class) type).isPrimitive()) {
            throw new IllegalArgumentException("Primitive type is not allowed");
        }
    }

    /** Gson's canonical form of a type (its own implementations, equal to any equivalent type). */
    public static Type canonicalize(Type type) {
        return com.google.gson.internal.$Gson$Types.canonicalize(type);
    }

    public static String typeToString(Type type) {
        // Class names use getName, so nested classes print with a dollar sign, for example
        // java.util.Map$Entry.
        return type instanceof Class ? ((Class) type).getName() : type.toString();
    }

    /**
     * Wildcards match when both bound arrays are equal element by element and in the same order.
     */
    public static boolean typesEqual(WildcardType a, WildcardType b) {
        return Arrays.equals(a.getUpperBounds(), b.getUpperBounds())
                && Arrays.equals(a.getLowerBounds(), b.getLowerBounds());
    }

    /** A network request with the given capabilities and transports; a capability the platform refuses is skipped. */
    public static NetworkRequestWrapper buildRequest(int[] capabilities, int[] transports) {
        android.net.NetworkRequest.Builder builder = new android.net.NetworkRequest.Builder();
        for (int capability : capabilities) {
            // Each refused capability is logged with its value under tag WM-NetworkRequest28, and
            // the loop goes on to the next one.
            try {
                builder.addCapability(capability);
            } catch (IllegalArgumentException e) {
                android.util.Log.w("WM-NetworkRequest28", "Ignoring adding capability '" + capability + "'", e);
            }
        }
        // Transports have no such guard, so an exception from addTransportType ends the build.
        for (int transport : transports) {
            builder.addTransportType(transport);
        }
        return new NetworkRequestWrapper(builder.build());
    }
}
