/*
 * Immutable holder for one int result that is compared, hashed and printed by that value alone;
 * EMPTY is a shared instance with result 0.
 */
package unnamed;

public final class EmptyData {
   public static final int $stable = 0;
   /** The shared instance with no result, as an empty output. */
   public static final EmptyData EMPTY = new EmptyData();
   private final int result;

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof EmptyData)) {
         return false;
      } else {
         EmptyData data = (EmptyData)other;
         return this.result == data.result;
      }
   }

   @Override
   public final int hashCode() {
      // Integer.hashCode returns the int itself, so equal results give equal hashes.
      return Integer.hashCode(this.result);
   }

   @Override
   public final String toString() {
      return StringUtil.wrap(this.result, "EmptyData(result=", ")");
   }

   public EmptyData() {
      this(0, 1, null);
   }

   public EmptyData(int result) {
      this.result = result;
   }

   /**
    * Default-argument constructor: when bit 0 of mask is set, the given result is ignored and 0 is
    * used, so mask 1 with result 7 still yields result 0; the marker is never read.
    */
   public EmptyData(int result, int mask, ConstructorMarker marker) {
      this((mask & 1) != 0 ? 0 : result);
   }
}
