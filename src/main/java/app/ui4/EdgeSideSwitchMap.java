/*
 * Builds, once at class load, an int array indexed by EdgeSide ordinal that numbers the eight
 * constants 1 to 8 in the order written here.
 */
package app.ui4;

public abstract class EdgeSideSwitchMap {
   public static final int[] $SwitchMap$app$ui4$EdgeSide;

   static {
      // Sized from values() so each ordinal has a slot; a slot that is never assigned reads 0.
      int[] is = new int[EdgeSide.values().length];
      try {
         // Each store sits in its own try, so a missing constant leaves only its own slot at 0 and
         // the rest still fill.
         is[EdgeSide.TOP.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         is[EdgeSide.BOTTOM.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         is[EdgeSide.START.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }
      try {
         is[EdgeSide.END.ordinal()] = 4;
      } catch (NoSuchFieldError e) {
      }
      try {
         is[EdgeSide.VERTICAL.ordinal()] = 5;
      } catch (NoSuchFieldError e) {
      }
      try {
         is[EdgeSide.HORIZONTAL.ordinal()] = 6;
      } catch (NoSuchFieldError e) {
      }
      try {
         is[EdgeSide.ALL.ordinal()] = 7;
      } catch (NoSuchFieldError e) {
      }
      try {
         is[EdgeSide.NONE.ordinal()] = 8;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$app$ui4$EdgeSide = is;
   }
}
