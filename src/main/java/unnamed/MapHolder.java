/*
 * Wraps a LinkedHashMap and hands equality, hashing and text form to it.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class MapHolder {
   public final LinkedHashMap map;

   public MapHolder(LinkedHashMap map) {
      this.map = map;
   }

   @Override
   public final boolean equals(Object o) {
      // Map equality ignores insertion order, so holders with the same entries in a different
      // order are equal.
      if (o instanceof MapHolder) {
         LinkedHashMap x = ((MapHolder) o).map;
         if (this.map.equals(x)) {
            return true;
         }
      }
      return false;
   }

   @Override
   public final int hashCode() {
      return map.hashCode();
   }

   @Override
   public final String toString() {
      return map.toString();
   }
}
