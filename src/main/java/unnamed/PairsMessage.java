/*
 * Message type holding two repeated lists, items of ru2 and legacyItems of yu2, plus a count, a
 * bit field and two flags. Both lists start as the shared EmptyProtobufList.EMPTY. Before writing,
 * the setters copy any read-only list into a larger mutable one, so the shared empty list is never
 * written in place. dispatch answers numbered runtime requests, and the static initializer creates
 * and registers the default instance that dispatch hands out.
 */
package unnamed;

import java.util.List;

public final class PairsMessage extends AbstractMessage {
   private static final PairsMessage DEFAULT_INSTANCE;
   private ExtractorOutput items;
   private ExtractorOutput legacyItems;
   private int bitField;
   private int count;
   private boolean flagA;
   private boolean flagB;

   /**
    * When the current list is not mutable, it is replaced by grow(size << 1) and the field is
    * updated before set. For example, size 3 asks for 6, while an empty list gives grow(0).
    */
   public final void setItem(int index, ru2 item) {
      ExtractorOutput list = this.items;
      if (!((MutableListBase)list).isMutable) {
         int size = list.size();
         list = list.grow(size << 1);
         this.items = list;
      }

      list.set(index, item);
   }

   /**
    * Same copy-before-write rule as setItem, applied to the legacy list.
    */
   public final void setLegacyItem(int index, yu2 item) {
      ExtractorOutput list = this.legacyItems;
      if (!((MutableListBase)list).isMutable) {
         int size = list.size();
         list = list.grow(size << 1);
         this.legacyItems = list;
      }

      list.set(index, item);
   }

   public final ru2 getItem(int index) {
      return (ru2)this.items.get(index);
   }

   public final int getItemCount() {
      return this.items.size();
   }

   public final ExtractorOutput getItemList() {
      return this.items;
   }

   public final yu2 getLegacyItem(int index) {
      return (yu2)this.legacyItems.get(index);
   }

   public final int getLegacyItemCount() {
      return this.legacyItems.size();
   }

   public final List getLegacyItemList() {
      return this.legacyItems;
   }

   public final int getCount() {
      return this.count;
   }

   /**
    * Reads bit 0 of bitField only; other bits are not checked.
    */
   public final boolean hasFlag() {
      boolean result;
      if ((this.bitField & 1) != 0) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public final Object dispatch(int method) {
      PairsMessage instance;
      // Requests are numbered from 1. Request 1 returns byte 1, 3 a RawMessageInfo built around
      // DEFAULT_INSTANCE, 4 a new empty message, 5 a MessageBuilder on the default instance, and 6
      // the default instance itself. Request 2 and any other number throw a NullPointerException
      // through throw null.
      switch(method - 1) {
         case 0:
            return (byte)1;
         case 1:
            throw null;
         case 2:
            Object[] objects = new Object[]{"", "", "", yu2.class, "", ru2.class, "", ""};
            String info = "";
            instance = DEFAULT_INSTANCE;
            return new RawMessageInfo(instance, info, objects);
         case 3:
            return new PairsMessage();
         case 4:
            return new MessageBuilder(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
         default:
            throw null;
      }
   }

   static {
      PairsMessage instance = new PairsMessage();
      DEFAULT_INSTANCE = instance;
      // Runs in the static initializer, so the default instance exists before any dispatch call
      // can return it.
      registerDefaultInstance(PairsMessage.class, instance);
   }

   public PairsMessage() {
      EmptyProtobufList empty = EmptyProtobufList.EMPTY;
      this.legacyItems = empty;
      this.items = empty;
   }
}
