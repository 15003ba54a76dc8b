/*
 * Forwards window insets to a callback, wrapped as WindowInsets2, and returns the callback's
 * result as platform insets.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import java.util.WeakHashMap;

public final class WindowInsetsApplier implements View.OnApplyWindowInsetsListener
{
   public final View view;
   public final WindowInsetsCallback callback;
   public WindowInsets2 lastInsets;
   
   public WindowInsetsApplier(View view, WindowInsetsCallback callback)
   {
      this.view = view;
      this.callback = callback;
      this.lastInsets = null;
   }
   
   @Override
   public WindowInsets onApplyWindowInsets(View v, WindowInsets insets)
   {
      WindowInsets2 insets2 = WindowInsets2.wrap(insets, v);
      int sdk = Build.VERSION.SDK_INT;
      
      // Below API 30, the insets first go through ViewInsets.adjust. If they equal the last insets
      // seen, the callback still runs, but lastInsets is kept and no new apply is requested.
      if(sdk < 30)
      {
         ViewInsets.adjust(insets, this.view);
         if(insets2.equals(this.lastInsets))
            return this.callback.applyInsets(v, insets2).toWindowInsets();
      }
      
      this.lastInsets = insets2;
      WindowInsets2 newInsets = this.callback.applyInsets(v, insets2);
      
      if(sdk >= 30)
         return newInsets.toWindowInsets();
      
      WeakHashMap viewMap = ViewTags.viewMap;
      // Below API 30, new insets lead to a further apply-insets request on v after the callback
      // has run.
      InsetsHelper.requestApplyInsets(v);
      return newInsets.toWindowInsets();
   }
}
