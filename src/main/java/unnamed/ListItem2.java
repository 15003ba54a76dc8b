/*
 * A list entry that pairs EntryData with a flag marking the last entry; equals, hashCode and
 * toString all use both fields.
 */
package unnamed;

public final class ListItem2 extends ListEntry {
   public final EntryData data;
   public final boolean isLastInList;

   public ListItem2(EntryData var1, boolean var2) {
      super();
      var1.getClass();
      this.data = var1;
      this.isLastInList = var2;
   }

   @Override
   public final boolean equals(Object var1) {
      if (this != var1) {
         if (!(var1 instanceof ListItem2)) {
            return false;
         }

         ListItem2 var2 = (ListItem2)var1;
         // Data is compared through GuideState.areEqual, and the flag only after that.
         if (!GuideState.areEqual(this.data, var2.data)) {
            return false;
         }

         if (this.isLastInList != var2.isLastInList) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // The hash is the data hash times 31 plus the flag's hash, using the same two fields that
      // equals compares.
      return Boolean.hashCode(this.isLastInList) + this.data.hashCode() * 31;
   }

   @Override
   public final String toString() {
      return "Item(data=" + this.data + ", isLastInList=" + this.isLastInList + ")";
   }
}
