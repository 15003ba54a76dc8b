package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;

/** Base of the step types, with the helpers R8 merged into it. */
public abstract class Step {
    /** Kotlin simple names of the Java classes that Kotlin maps to its own types. */
    private static final Map<String, String> KOTLIN_NAMES = new HashMap<>();

    static {
        String[][] pairs = {
            {"boolean", "Boolean"}, {"char", "Char"}, {"byte", "Byte"}, {"short", "Short"},
            {"int", "Int"}, {"float", "Float"}, {"long", "Long"}, {"double", "Double"},
            {"java.lang.Boolean", "Boolean"}, {"java.lang.Character", "Char"}, {"java.lang.Byte", "Byte"},
            {"java.lang.Short", "Short"}, {"java.lang.Integer", "Int"}, {"java.lang.Float", "Float"},
            {"java.lang.Long", "Long"}, {"java.lang.Double", "Double"},
            {"java.lang.Object", "Any"}, {"java.lang.String", "String"}, {"java.lang.CharSequence", "CharSequence"},
            {"java.lang.Throwable", "Throwable"}, {"java.lang.Cloneable", "Cloneable"}, {"java.lang.Number", "Number"},
            {"java.lang.Comparable", "Comparable"}, {"java.lang.Enum", "Enum"}, {"java.lang.annotation.Annotation", "Annotation"},
            {"java.lang.Iterable", "Iterable"}, {"java.util.Iterator", "Iterator"}, {"java.util.Collection", "Collection"},
            {"java.util.List", "List"}, {"java.util.Set", "Set"}, {"java.util.ListIterator", "ListIterator"},
            {"java.util.Map", "Map"}, {"java.util.Map$Entry", "Entry"},
            {"kotlin.jvm.internal.StringCompanionObject", "Companion"}, {"kotlin.jvm.internal.EnumCompanionObject", "Companion"},
        };
        for (String[] pair : pairs) {
            KOTLIN_NAMES.put(pair[0], pair[1]);
        }
        for (int i = 0; i <= 22; i++) {
            KOTLIN_NAMES.put("kotlin.jvm.functions.Function" + i, "Function" + i);
        }
    }

    /** The Kotlin simple name for a Java class name, or null when Kotlin does not map it. */
    public static String mapToKotlinName(String javaName) {
        return KOTLIN_NAMES.get(javaName);
    }

    /** The executor as a coroutine dispatcher. */
    public static CoroutineDispatcher wrap(Executor executor) {
        return ExecutorsKt.from(executor);
    }

    public static CoroutineDispatcher fromExecutor(Executor executor) {
        return wrap(executor);
    }

    /** A job's context joined with another context (the job's CoroutineContext.plus). */
    public static CoroutineContext plus(JobElement job, CoroutineContext context) {
        return job.job.plus(context);
    }

    /** The context of a long-lived store: its dispatcher plus the handler for failed coroutines. */
    public static CoroutineContext build(CoroutineContext errorHandler, CoroutineDispatcher dispatcher) {
        return dispatcher.plus(errorHandler);
    }
}
