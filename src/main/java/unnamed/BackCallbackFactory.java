/*
 * Supplies platform back-invoked callbacks by wrapping each given BackPressHandler in a new
 * BackInvokedAdapter that also holds this factory.
 */
package unnamed;

import android.window.OnBackInvokedCallback;

public final class BackCallbackFactory extends BackHandler {
   @Override
   public final OnBackInvokedCallback createCallback(BackPressHandler listener) {
      return new BackInvokedAdapter(this, listener);
   }
}
