/*
 * Read-only Map.Entry holding a fixed key and value. Equality, hashing and text go through
 * getValue() rather than the field, so a subclass that overrides getValue changes all three
 * consistently. setValue throws whatever it is given.
 */
package unnamed;

import java.util.Map;

public class SimpleEntry implements Map.Entry, ReadOnlyMarker {
   public final Object key;
   public final Object value;

   @Override
   public final boolean equals(Object other) {
      Map.Entry entry;
      // Any Map.Entry can match, not only a SimpleEntry, so an entry from an ordinary map with the
      // same key and value compares equal.
      if (other instanceof Map.Entry) {
         entry = (Map.Entry)other;
      } else {
         entry = null;
      }

      boolean result;
      if (entry != null && GuideState.areEqual(entry.getKey(), this.key) && GuideState.areEqual(entry.getValue(), this.getValue())) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public final Object getKey() {
      return this.key;
   }

   @Override
   public Object getValue() {
      return this.value;
   }

   @Override
   public final int hashCode() {
      // Key hash XOR value hash with null counting as 0, as Map.Entry specifies. For example, a
      // null key with value v gives just v.hashCode(), which keeps hashes in step with equals
      // across entry types.
      int valueHash = 0;
      Object item = this.key;
      int keyHash;
      if (item != null) {
         keyHash = item.hashCode();
      } else {
         keyHash = 0;
      }

      item = this.getValue();
      if (item != null) {
         valueHash = item.hashCode();
      }

      return keyHash ^ valueHash;
   }

   @Override
   public Object setValue(Object newValue) {
      // Throws for every call, whatever the argument.
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append(this.key);
      builder.append('=');
      builder.append(this.getValue());
      return builder.toString();
   }

   public SimpleEntry(Object key, Object value) {
      this.key = key;
      this.value = value;
   }
}
