/*
 * Immutable pair of an int and a boolean used as a value key; two instances are equal when both
 * fields match, and DEFAULT holds 0 and false.
 */
package unnamed;

public final class IntBoolKey {
   public static final IntBoolKey DEFAULT = new IntBoolKey(0, false);
   public final int code;
   public final boolean flag;

   public IntBoolKey(int code, boolean flag) {
      this.code = code;
      this.flag = flag;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other != null) {
            Class otherClass = other.getClass();
            if (IntBoolKey.class == otherClass) {
               IntBoolKey key = (IntBoolKey)other;
               if (this.code == key.code && this.flag == key.flag) {
                  return true;
               }
            }
         }
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      int value = this.code;
      // Shifts the code left one bit and puts the flag in the low bit, so code 3 with flag true
      // hashes to 7.
      return (value << 1) + (this.flag ? 1 : 0);
   }
}
