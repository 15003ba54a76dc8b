/*
 * An InsetDrawable whose getPadding returns false without filling the rect, and whose minimum
 * width and height are both -1; drawing insets come from the superclass constructor.
 */
package unnamed;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;

public final class ZeroPaddingInsetDrawable extends InsetDrawable {
   @Override
   public final int getMinimumHeight() {
      return -1;
   }

   @Override
   public final int getMinimumWidth() {
      return -1;
   }

   @Override
   public final boolean getPadding(Rect var1) {
      return false;
   }

   public ZeroPaddingInsetDrawable(Drawable var1, int var2, int var3, int var4, int var5) {
      super(var1, var2, var3, var4, var5);
   }
}
