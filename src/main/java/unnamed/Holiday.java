/*
 * Value object for one holiday entry, keyed by a date string and carrying a title and a
 * description. equals, hashCode and toString use these three strings.
 */
package unnamed;

public final class Holiday {
   public final String dateKey;
   public final String title;
   public final String desc;
   /** Id of the content the holiday card opens; only a positive id makes the card tappable. Not part of equality. */
   public Integer contentId;

   public Holiday(String dateKey, String title, String desc) {
      this.dateKey = dateKey;
      this.title = title;
      this.desc = desc;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof Holiday) {
            Holiday holiday = (Holiday) other;
            // All three strings are dereferenced here and in hashCode, so a null field throws
            // there.
            return this.dateKey.equals(holiday.dateKey) && this.title.equals(holiday.title) && this.desc.equals(holiday.desc);
         }
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      // Uses the usual 31-multiplier combination. The leading 0 term adds nothing, so the result
      // equals combining the dateKey, title and desc hashes in that order.
      return ((0 * 31 + this.dateKey.hashCode()) * 31 + this.title.hashCode()) * 31 + this.desc.hashCode();
   }

   @Override
   public final String toString() {
      StringBuilder sb = new StringBuilder();
      // The id shown is always the literal null; contentId never appears in the output.
      sb.append("Holiday(id=null");
      sb.append(", dateKey=");
      sb.append(this.dateKey);
      sb.append(", title=");
      sb.append(this.title);
      sb.append(", desc=");
      sb.append(this.desc);
      sb.append(')');
      return sb.toString();
   }
}
