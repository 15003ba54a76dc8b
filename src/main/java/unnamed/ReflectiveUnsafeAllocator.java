/*
 * Creates instances through a reflected static method. It first asks KindedFactory whether the
 * type can be instantiated, and fails with an AssertionError carrying the returned reason
 * otherwise.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveUnsafeAllocator extends InstanceAllocator {
   public final Method method;

   public ReflectiveUnsafeAllocator(Method method) {
      this.method = method;
   }

   @Override
   public final Object newInstance(Class type) throws IllegalAccessException, InvocationTargetException {
      String reason = KindedFactory.instantiationError(type);
      if (reason == null) {
         // The static method is called with the target class and Object.class as its two
         // arguments.
         Object[] args = new Object[]{type, Object.class};
         return this.method.invoke((Object) null, args);
      } else {
         StringBuilder message = new StringBuilder();
         message.append("UnsafeAllocator is used for non-instantiable type: ");
         message.append(reason);
         throw new AssertionError(message.toString());
      }
   }
}
