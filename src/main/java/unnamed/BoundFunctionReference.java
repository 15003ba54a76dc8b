package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A reference to a named function (kotlin's FunctionReferenceImpl), bound to a receiver or not;
 * kind is the compiler's number for the referenced function. Calling the reference calls the
 * function of that name on owner with the arguments given: an instance function on the bound
 * receiver, a static (top-level or object) function without one.
 */
public class BoundFunctionReference extends FunctionReferenceImpl implements IntCallback {
    public final Class ownerClass;
    public final int kind;

    public BoundFunctionReference(int arity, Object receiver, Class owner, String name, String signature,
            int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.ownerClass = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object argument) {
        return call(new Object[]{argument});
    }

    @Override
    public Object call(Object... arguments) {
        for (Class type = ownerClass; type != null; type = type.getSuperclass()) {
            for (Method method : type.getDeclaredMethods()) {
                if (method.getName().equals(getName()) && method.getParameterCount() == arguments.length) {
                    method.setAccessible(true);
                    try {
                        return method.invoke(Modifier.isStatic(method.getModifiers()) ? null : getBoundReceiver(),
                                arguments);
                    } catch (InvocationTargetException e) {
                        Throwable cause = e.getCause();
                        if (cause instanceof RuntimeException) throw (RuntimeException) cause;
                        if (cause instanceof Error) throw (Error) cause;
                        throw new RuntimeException(cause);
                    } catch (IllegalAccessException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
        throw new IllegalStateException("No function " + getName() + " with " + arguments.length
                + " parameters in " + ownerClass.getName());
    }
}
