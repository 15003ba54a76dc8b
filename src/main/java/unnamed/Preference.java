/*
 * Immutable key and Long value pair with value equality. equals and hashCode dereference both
 * fields, so neither may be null there.
 */
package unnamed;

public final class Preference {
   public final String key;
   public final Long value;

   public Preference(String key, Long value) {
      this.key = key;
      this.value = value;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof Preference) {
            Preference preference = (Preference) other;
            return this.key.equals(preference.key) && this.value.equals(preference.value);
         }
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      // Example: a key hash of 5 and a value hash of 2 give 5 * 31 + 2 = 157.
      return this.key.hashCode() * 31 + this.value.hashCode();
   }

   @Override
   public final String toString() {
      return "Preference(key=" + this.key + ", value=" + this.value + ')';
   }
}
