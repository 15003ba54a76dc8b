/*
 * Supplies one fixed adapter for exactly two classes and declines every other type.
 */
package unnamed;

public final class TypeAdapterFactoryImpl implements AdapterFactory {
   public final Class alternateType;
   public final ValueAdapter adapter;
   public final Class exactType;

   public TypeAdapterFactoryImpl(Class exactType, Class alternateType, ValueAdapter adapter) {
      super();
      this.exactType = exactType;
      this.alternateType = alternateType;
      this.adapter = adapter;
   }

   @Override
   public final ValueAdapter create(JsonMapper mapper, TypeKey typeKey) {
      Class rawType = typeKey.rawType;
      // Classes are compared by identity, so a subclass of either type gets null.
      if (rawType != this.exactType && rawType != this.alternateType) {
         return null;
      } else {
         // The same adapter instance serves both types.
         return this.adapter;
      }
   }

   public final String toString() {
      StringBuilder builder = new StringBuilder("Factory[type=");
      // The alternate type is listed before the exact type.
      builder.append(this.alternateType.getName());
      builder.append("+");
      builder.append(this.exactType.getName());
      builder.append(",adapter=");
      builder.append(this.adapter);
      builder.append("]");
      return builder.toString();
   }
}
