/*
 * Immutable key of a list, separator, weight, tag and label, whose hash depends only on separator,
 * label and tag.
 */
package unnamed;

import java.util.ArrayList;

public final class CompositeKey {
   public final ArrayList items;
   public final char separator;
   public final double weight;
   public final String tag;
   public final String label;

   public CompositeKey(ArrayList items, char separator, double weight, String tag, String label) {
      this.items = items;
      this.separator = separator;
      this.weight = weight;
      this.tag = tag;
      this.label = label;
   }

   @Override
   public final int hashCode() {
      return hashOf(separator, label, tag);
   }

   public static int hashOf(char separator, String label, String tag) {
      // Seeds the label hash with separator * 31; a null tag throws NullPointerException here.
      return HashUtils.combineHash(label, separator * 31, 31) + tag.hashCode();
   }
}
