/*
 * Sets RecyclerView item offsets for a list that mixes header items and two-column grid items,
 * with every spacing scaled by the float given at construction. Each call maps the child view to
 * its adapter position, looks the item up in the source list, and sets the rect sides by item
 * type; items of other types get no offsets from this code.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemSpacingDecoration extends AbstractItemDecoration {
   public final ItemList2 source;
   public final int sideSpacing;
   public final int verticalSpacing;
   public final int extraSpacing;
   public final int edgeSpacing;

   public ItemSpacingDecoration(ItemList2 var1, float var2) {
      super();
      var1.getClass();
      this.source = var1;
      // Each spacing is a base value times the factor, rounded. For example, a factor of 2 gives
      // 26 side, 10 vertical, 40 extra and 16 edge.
      this.sideSpacing = CallbackRegistry.roundToInt(13.0F * var2);
      this.verticalSpacing = CallbackRegistry.roundToInt(5.0F * var2);
      this.extraSpacing = CallbackRegistry.roundToInt(20.0F * var2);
      this.edgeSpacing = CallbackRegistry.roundToInt(var2 * 8.0F);
   }

   @Override
   public final void getItemOffsets(Rect var1, View var2, RecyclerView var3, RecyclerViewState var4) {
      var1.getClass();
      var2.getClass();
      var4.getClass();
      ItemViewHolder2 var6 = (ItemViewHolder2) var3.getChildViewHolder(var2);
      // The position stays -1 when the holder is missing or has no owning RecyclerView; offsets
      // are set only if the lookup returns a header or grid item.
      int var5 = -1;
      if (var6 != null) {
         RecyclerView var7 = var6.ownerRecyclerView;
         if (var7 != null) {
            var5 = var6.getAbsoluteAdapterPosition();
         }
      }

      ListItem var8 = (ListItem)ListUtils.getOrNull(var5, this.source.items);
      if (var8 instanceof HeaderItem) {
         var1.bottom = var1.top = this.edgeSpacing;
      } else if (var8 instanceof GridItem) {
         GridItem var9 = (GridItem)var8;
         int var10 = var9.index;
         // Even indices form the left column and get half the side gap on the right, and odd
         // indices get the remainder on the left, so an odd gap still adds up. For example, 13
         // splits into 6 and 7.
         if (var10 % 2 == 0) {
            var1.right = this.sideSpacing / 2;
         } else {
            var1.left = this.sideSpacing - this.sideSpacing / 2;
         }

         var1.bottom = this.verticalSpacing;
         // the last row of the two-column grid gets extra space below it
         if (var9.count <= 0 || var10 / 2 == (var9.count - 1) / 2) {
            var1.bottom = this.verticalSpacing + this.extraSpacing;
         }
      }

   }
}
