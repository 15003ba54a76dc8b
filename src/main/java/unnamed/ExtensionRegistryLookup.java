/*
 * Looks up the class named androidx.glance.appwidget.protobuf.ExtensionRegistry once, at class
 * initialization, and keeps it, or keeps null when it cannot be found.
 */
package unnamed;

public abstract class ExtensionRegistryLookup {
   public static final Class extensionRegistryClass;

   static {
      Class var0;
      try {
         var0 = Class.forName("androidx.glance.appwidget.protobuf.ExtensionRegistry");
      } catch (ClassNotFoundException var1) {
         var0 = null;
      }

      extensionRegistryClass = var0;
   }
}
