/*
 * Glance SizeMode backed by a set of sizes that must not be empty; equality, hash and text all
 * derive from that set.
 */
package unnamed;

import java.util.Set;

public final class ResponsiveSizeMode implements androidx.glance.appwidget.SizeMode {
   public final Set sizes;

   @Override
   public final boolean equals(Object other) {
      boolean result = true;
      if (this != other) {
         Class otherClass = null;
         if (other != null) {
            otherClass = other.getClass();
         }

         // Compares exact runtime classes, so null or any other class gives false. Two modes are
         // equal when their sets are equal under Set.equals, whatever Set implementation each
         // uses.
         if (!ResponsiveSizeMode.class.equals(otherClass)) {
            result = false;
         } else {
            ResponsiveSizeMode mode = (ResponsiveSizeMode)other;
            if (!this.sizes.equals(mode.sizes)) {
               result = false;
            }
         }
      }

      return result;
   }

   @Override
   public final int hashCode() {
      return this.sizes.hashCode();
   }

   @Override
   public final String toString() {
      return "SizeMode.Responsive(sizes=" + this.sizes + ')';
   }

   public ResponsiveSizeMode(Set sizes) {
      this.sizes = sizes;
      // The field is assigned before the check, but an empty set calls the throwing helper, and
      // throw null follows in case the helper returns, so construction cannot complete.
      if (sizes.isEmpty()) {
         RegexRegion.throwIllegalArgument("The set of sizes cannot be empty");
         throw null;
      }
   }
}
