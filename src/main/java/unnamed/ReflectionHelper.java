package unnamed;

import android.util.Log;
import android.widget.TextView;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Reflection helpers (merged): Gson's descriptions of fields and constructors for its error
 * messages, and AppCompat's reflective TextView getter. Still to come: accessor (Gson's record
 * helper).
 */
public class ReflectionHelper {
    /** "field 'com.example.Foo#bar'", with "Field" when capitalized. */
    public static String describeField(Field field, boolean capitalized) {
        return (capitalized ? "Field" : "field") + " '" + field.getDeclaringClass().getName() + "#" + field.getName() + "'";
    }

    /** "com.example.Foo(String, int)". */
    public static String describeConstructor(Constructor<?> constructor) {
        StringBuilder builder = new StringBuilder(constructor.getDeclaringClass().getName()).append('(');
        Class<?>[] parameters = constructor.getParameterTypes();
        for (int i = 0; i < parameters.length; i++) {
            if (i > 0) {
                builder.append(", ");
            }
            builder.append(parameters[i].getSimpleName());
        }
        return builder.append(')').toString();
    }

    /** Points to Gson's troubleshooting guide when the exception is an InaccessibleObjectException. */
    public static String troubleshootingSuffix(Exception e) {
        if (!e.getClass().getName().equals("java.lang.reflect.InaccessibleObjectException")) {
            return "";
        }
        String message = e.getMessage();
        String id = message != null && message.contains("to module com.google.gson")
                ? "reflection-inaccessible-to-module-gson" : "reflection-inaccessible";
        return "\nSee https://github.com/google/gson/blob/main/Troubleshooting.md#" + id;
    }

    /** Calls a no-argument TextView method by name; on failure logs and returns the default. */
    public static Object invokeOrDefault(TextView textView, Object defaultValue, String methodName) {
        try {
            Method method = TextView.class.getDeclaredMethod(methodName);
            method.setAccessible(true);
            return method.invoke(textView);
        } catch (Exception e) {
            Log.w("ACTVAutoSizeHelper", "Failed to invoke TextView#" + methodName + "() method", e);
            return defaultValue;
        }
    }
}
