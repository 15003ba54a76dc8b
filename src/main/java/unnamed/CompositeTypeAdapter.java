/*
 * Serializes and deserializes JSON in one of three ways, chosen by kind: kind 0 handles maps, kind
 * 1 wraps a declared adapter and may switch to the adapter for a value's runtime class, and kind 2
 * maps enum constants to and from strings. The map form builds two kind-1 adapters, one for keys
 * and one for values, and when reading it calls the adapters they wrap directly. The enum form
 * fills three HashMaps in its constructor, and write and read share them. The three Object fields
 * mean different things for each kind, so each branch casts them to what its own constructor
 * stored.
 */
package unnamed;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.net.MalformedURLException;
import java.net.UnknownHostException;
import java.security.AccessController;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class CompositeTypeAdapter extends TypeAdapter {
   /**
    * Picks the branch in write and read: 0 comes from the map constructor, 1 from the
    * Gson/adapter/type constructor and 2 from the enum constructor. The field is final, so an
    * instance never changes branch.
    */
   public final int kind;
   /**
    * Holds the key wrapper for kind 0, the Gson used to look up runtime adapters for kind 1, and
    * the map from serialized names and alternates to constants for kind 2.
    */
   public final Object keyAdapter;
   /**
    * Holds the value wrapper for kind 0, the declared adapter for kind 1, and the map from
    * toString text to constant for kind 2.
    */
   public final Object valueAdapter;
   /**
    * Holds the InstanceFactory that makes new maps for kind 0, the declared type for kind 1, and
    * the map from constant to serialized name for kind 2.
    */
   public final Object typeOrConstructor;

   public CompositeTypeAdapter(MapAdapterFactory var1, Gson var2, Type var3, TypeAdapter var4, Type var5, TypeAdapter var6, InstanceFactory var7) {
      super();
      this.kind = 0;
      // Keys and values each get a kind-1 wrapper around their declared adapter, so written values
      // can dispatch on their runtime class.
      this.keyAdapter = new CompositeTypeAdapter(var2, var4, var3);
      this.valueAdapter = new CompositeTypeAdapter(var2, var6, var5);
      this.typeOrConstructor = var7;
   }

   @Override
   public final void write(JsonWriter var1, Object var2) throws IOException {
      int var3 = this.kind;
      Object var4 = this.valueAdapter;
      Object var6 = this.typeOrConstructor;
      switch(var3) {
      case 0:
         Map var11 = (Map)var2;
         CompositeTypeAdapter var14 = (CompositeTypeAdapter)var4;
         if (var11 == null) {
            var1.nullValue();
         } else {
            var1.beginObject();
            Iterator var8 = var11.entrySet().iterator();

            while(var8.hasNext()) {
               java.util.Map.Entry var9 = (java.util.Map.Entry)var8.next();
               // Keys are written as object names through String.valueOf, so a null key becomes
               // the name "null" and the key wrapper is never used for writing.
               var1.name(String.valueOf(var9.getKey()));
               var14.write(var1, var9.getValue());
            }

            var1.endObject();
         }

         return;
      case 1:
         TypeAdapter var7 = (TypeAdapter)var4;
         Type var13 = (Type)var6;
         Type var12;
         // The runtime class replaces the declared type only for a non-null value whose declared
         // type is a plain Class or a TypeVariable. For example, a value of class B declared as A
         // looks up B's adapter, while a null value or a parameterized declared type keeps the
         // declared adapter.
         if (var2 != null && (var13 instanceof Class || var13 instanceof TypeVariable)) {
            var12 = var2.getClass();
         } else {
            var12 = var13;
         }

         TypeAdapter var15 = var7;
         if (var12 != var13) {
            TypeAdapter var16 = ((Gson)this.keyAdapter).getAdapter(new TypeToken(var12));
            // A runtime adapter that is not reflective always wins. A reflective one wins only
            // when the unwrapped declared adapter is reflective too, so a declared adapter that is
            // not reflective is kept over a reflective runtime one.
            if (!(var16 instanceof ReflectiveAdapter)) {
               var15 = var16;
            } else {
               // unwrap serialization delegates to see whether the declared adapter is reflective as well
               TypeAdapter var10;
               TypeAdapter var5;
               for(var10 = var7; var10 instanceof DelegatingAdapter; var10 = var5) {
                  var5 = ((DelegatingAdapter)var10).getSerializationDelegate();
                  // A delegate that returns itself ends the unwrapping, which stops the loop from
                  // spinning forever.
                  if (var5 == var10) {
                     break;
                  }
               }

               if (var10 instanceof ReflectiveAdapter) {
                  var15 = var16;
               }
            }
         }

         var15.write(var1, var2);
         return;
      default:
         Enum var17 = (Enum)var2;
         String var18;
         if (var17 == null) {
            var18 = null;
         } else {
            // Constants are written by their serialized name from the constant-to-name map, and a
            // null constant writes a JSON null.
            var18 = (String)((HashMap)var6).get(var17);
         }

         var1.value(var18);
      }
   }

   @Override
   public final Object read(JsonReader var1) throws MalformedURLException, UnknownHostException, MalformedJsonException {
      int var2 = this.kind;
      Object var3 = this.valueAdapter;
      Object var4 = this.keyAdapter;
      Object var5 = this.typeOrConstructor;
      Object var10 = null;
      switch(var2) {
      case 0:
         int var15 = var1.peek();
         // Token code 9 is consumed with nextNull, and the result stays null without building a
         // map.
         if (var15 == 9) {
            var1.nextNull();
         } else {
            // Each read that is not null gets a fresh map from the InstanceFactory.
            Map var16 = (Map)((InstanceFactory)var5).construct();
            var10 = var16;
            // Token code 1 selects the array form, where each entry is a two-element array holding
            // the key and then the value; any other token is read as an object whose names are the
            // keys.
            if (var15 == 1) {
               var1.beginArray();

               while(var1.hasNext()) {
                  var1.beginArray();
                  // Keys and values are read with the adapters inside the kind-1 wrappers, which
                  // gives the same result as the wrapper because kind 1 read only delegates.
                  Object var14 = ((TypeAdapter)((CompositeTypeAdapter)var4).valueAdapter).read(var1);
                  // When put returns a previous value that is not null, the key was seen before
                  // and the whole read fails with JsonSyntaxException.
                  if (var16.put(var14, ((TypeAdapter)((CompositeTypeAdapter)var3).valueAdapter).read(var1)) != null) {
                     throw new JsonSyntaxException("duplicate key: " + var14);
                  }

                  var1.endArray();
               }

               var1.endArray();
            } else {
               var1.beginObject();

               while(var1.hasNext()) {
                  // turn the pending name token into a value token so the key adapter can read it
                  JsonReaderInternalAccess.INSTANCE.getClass();
                  // A buffered peek value of 0 means no token is cached yet, so doPeek fills it
                  // first.
                  int var20 = var1.peeked;
                  int var8 = var20;
                  if (var20 == 0) {
                     var8 = var1.doPeek();
                  }

                  if (var8 == 13) {
                     var1.peeked = 9;
                  } else if (var8 == 12) {
                     var1.peeked = 8;
                  } else {
                     if (var8 != 14) {
                        // Any token other than the three handled name forms is reported as an
                        // unexpected token instead of a name.
                        throw var1.unexpectedTokenError("a name");
                     }

                     var1.peeked = 10;
                  }

                  Object var13 = ((TypeAdapter)((CompositeTypeAdapter)var4).valueAdapter).read(var1);
                  if (var16.put(var13, ((TypeAdapter)((CompositeTypeAdapter)var3).valueAdapter).read(var1)) != null) {
                     throw new JsonSyntaxException("duplicate key: " + var13);
                  }
               }

               var1.endObject();
            }
         }
         break;
      case 1:
         // Reading never switches on the runtime type; only the declared adapter reads.
         var10 = ((TypeAdapter)var3).read(var1);
         break;
      default:
         if (var1.peek() == 9) {
            var1.nextNull();
            return null;
         }

         String var6 = var1.nextString();
         // Lookup tries serialized names and alternates first, then falls back to toString text.
         // An unknown string yields null, not an error.
         Enum var11 = (Enum)((HashMap)var4).get(var6);
         var10 = var11;
         if (var11 == null) {
            var10 = (Enum)((HashMap)var3).get(var6);
         }
      }

      return var10;
   }

   public CompositeTypeAdapter(Class var1) {
      super();
      this.kind = 2;
      this.keyAdapter = new HashMap();
      this.valueAdapter = new HashMap();
      this.typeOrConstructor = new HashMap();

      try {
         // The field array is fetched inside AccessController.doPrivileged through
         // EnumFieldsAction, and each field is read statically with get(null) and cast to Enum.
         Field[] var8 = (Field[])AccessController.doPrivileged(new EnumFieldsAction(var1));
         int var3 = var8.length;

         for(int var2 = 0; var2 < var3; ++var2) {
            Field var6 = var8[var2];
            Enum var9 = (Enum)var6.get((Object)null);
            String var5 = var9.name();
            String var7 = var9.toString();
            SerializedName var10 = (SerializedName)var6.getAnnotation(SerializedName.class);
            // A SerializedName annotation replaces the name used for writing and adds its
            // alternates as keys that are only read. For example, value "a" with alternate "b"
            // maps both strings to the constant, but only "a" is written.
            if (var10 != null) {
               var5 = var10.value();
               String[] var11 = var10.alternate();

               for(int var4 = 0; var4 < var11.length; ++var4) {
                  ((HashMap)this.keyAdapter).put(var11[var4], var9);
               }
            }

            ((HashMap)this.keyAdapter).put(var5, var9);
            ((HashMap)this.valueAdapter).put(var7, var9);
            ((HashMap)this.typeOrConstructor).put(var9, var5);
         }

      } catch (IllegalAccessException var13) {
         // An access failure while reading a field becomes an AssertionError.
         throw new AssertionError(var13);
      }
   }

   public CompositeTypeAdapter(Gson var1, TypeAdapter var2, Type var3) {
      super();
      this.kind = 1;
      this.keyAdapter = var1;
      this.valueAdapter = var2;
      this.typeOrConstructor = var3;
   }
}
