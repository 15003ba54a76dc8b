/*
 * Static pass-throughs to android.os.LocaleList for the adjusted default list, the default list
 * and a list built from given locales.
 */
package unnamed;

import android.os.LocaleList;

import java.util.Locale;

public abstract class LocaleListCompat {
   public static LocaleList getAdjustedDefault() {
      return LocaleList.getAdjustedDefault();
   }

   /**
    * LocaleList's constructor rejects null entries and repeated locales with an exception.
    */
   public static LocaleList ofLocales(Locale... locales) {
      return new LocaleList(locales);
   }

   public static LocaleList getDefault() {
      return LocaleList.getDefault();
   }
}
