/*
 * Base for entries that point at one LoaderArgs slot in an EntryGroup; subclasses define kind and
 * matching.
 */
package unnamed;

public abstract class IndexedEntry
{
   public final int index;
   public final EntryGroup owner;
   public final int slot;  // index into the owner's entries
   public final LoaderArgs entry;
   
   public IndexedEntry(int index, EntryGroup owner, int slot)
   {
      this.index = index;
      this.owner = owner;
      this.slot = slot;
      // The entry is read once, here, so slot must be a valid index into owner.entries.
      this.entry = owner.entries[slot];
   }

   public abstract int kind();
   public abstract boolean matches(IndexedEntry another);
}
