/*
 * Abstract BroadcastReceiver base that only adds an int constant, DEFAULT_VALUE, set to 0 in a
 * static initializer.
 */
package unnamed;

import android.content.BroadcastReceiver;

public abstract class BaseReceiver extends BroadcastReceiver {
   public static final int DEFAULT_VALUE;

   static {
      DEFAULT_VALUE = 0;
   }
}
