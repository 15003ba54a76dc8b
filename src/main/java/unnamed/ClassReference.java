/*
 * Wraps a java.lang.Class, naming it in Kotlin style and taking equality and hashing from
 * WorkScheduler.keyOf. A static initializer pairs a fixed array of callback and style classes with
 * their zero-based positions, so Listener gets 0 and IntCallback gets 1, and hands the list to
 * av0.l111.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;

public final class ClassReference implements ClassHolder {
    public static final int startIndex = 0;
    public final Class type;

    static {
        // StyleSpec appears many times in this array, so the resulting pairs repeat that class
        // with different indices.
        Iterable asIterable = ViewBinder.asIterable(new Class[]{Listener.class, IntCallback.class, i60.class, j60.class, Callback1.class, StyleSpec.class, Callback2.class, StyleSpec.class, StyleSpec.class, StyleSpec.class, StyleSpec.class, StyleSpec.class, Callback3.class, StyleSpec.class, StyleSpec.class, StyleSpec.class, StyleSpec.class, StyleSpec.class, StyleSpec.class, StyleSpec.class, StyleSpec.class, StyleSpec.class, Callback4.class});
        ArrayList arrayList = new ArrayList(CollectionUtils.copyOf(asIterable));
        Iterator it = asIterable.iterator();
        int i = 0;
        while (true) {
            Iterator it2 = (Iterator) it;
            if (!it2.hasNext()) {
                break;
            }
            Object next = it2.next();
            int i2 = i + 1;
            // A negative counter means the int index wrapped past Integer.MAX_VALUE;
            // ViewBinder.throwCountOverflow reports it before any pair is added.
            if (i < 0) {
                ViewBinder.throwCountOverflow();
                throw null;
            }
            arrayList.add(new KeyValuePair((Class) next, Integer.valueOf(i)));
            i = i2;
        }
        av0.l111(arrayList);
    }

    public ClassReference(Class type) {
        this.type = type;
    }

    public final String getSimpleName() {
        Class cls = this.type;
        String arrayName = null;
        if (cls.isAnonymousClass()) {
            return null;
        }
        if (cls.isLocalClass()) {
            String simpleName = cls.getSimpleName();
            Method enclosingMethod = cls.getEnclosingMethod();
            if (enclosingMethod != null) {
                // Strips the enclosing method name plus '$', so a simple name run$Helper inside
                // method run becomes Helper.
                return StringUtils.removePrefix(simpleName, enclosingMethod.getName() + '$');
            }
            Constructor enclosingConstructor = cls.getEnclosingConstructor();
            if (enclosingConstructor != null) {
                return StringUtils.removePrefix(simpleName, enclosingConstructor.getName() + '$');
            }
            // With neither an enclosing method nor an enclosing constructor, the part after the
            // first '$' is kept, so a$B yields B, and a name without '$' is returned unchanged.
            int indexOfChar = StringUtils.indexOfChar(simpleName, '$', 0, 6);
            if (indexOfChar == -1) {
                return simpleName;
            }
            String substring = simpleName.substring(indexOfChar + 1, simpleName.length());
            return substring;
        }
        if (!cls.isArray()) {
            // Non-array classes use the Kotlin name mapped from the full Java name when one
            // exists, and otherwise the Java simple name.
            String mapToKotlinName = Step.mapToKotlinName(cls.getName());
            return mapToKotlinName == null ? cls.getSimpleName() : mapToKotlinName;
        }
        Class<?> componentType = cls.getComponentType();
        // Only primitive component types are mapped, giving the mapped name plus Array; object
        // arrays, nested arrays such as int[][] whose component is int[], and unmapped primitives
        // all yield Array.
        if (componentType.isPrimitive()) {
            String mapToKotlinName2 = Step.mapToKotlinName(componentType.getName());
            arrayName = mapToKotlinName2 != null ? mapToKotlinName2.concat("Array") : null;
        }
        return arrayName == null ? "Array" : arrayName;
    }

    public final boolean equals(Object obj) {
        // Equality and hashCode both come from WorkScheduler.keyOf, so two wrappers that compare
        // equal also hash alike.
        return (obj instanceof ClassReference) && WorkScheduler.keyOf(this).equals(WorkScheduler.keyOf((ClassReference) obj));
    }

    public final int hashCode() {
        return WorkScheduler.keyOf(this).hashCode();
    }

    @Override // unnamed.ClassHolder
    public final Class getType() {
        return this.type;
    }

    public final String toString() {
        return this.type.toString() + " (Kotlin reflection is not available)";
    }
}
