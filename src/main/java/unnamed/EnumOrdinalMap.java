/*
 * Gives each ShapeStyle ordinal a case number from 1 to 5 so a switch can branch on it; an ordinal
 * that is never assigned keeps 0.
 */
package unnamed;

// Maps enum ordinals to switch case indices
public abstract class EnumOrdinalMap {
   public static final int[] $SwitchMap$unnamed$yk2;

   static {
      int[] ordinals = new int[ShapeStyle.values().length];
      try {
         // Ordinal 4 becomes case 1 and ordinal 1 case 2, so case numbers do not follow ordinal
         // order.
         ordinals[4] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[1] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[0] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[2] = 4;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[3] = 5;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$unnamed$yk2 = ordinals;
   }
}
