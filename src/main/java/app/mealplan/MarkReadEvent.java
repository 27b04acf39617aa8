package app.mealplan;

import app.ui6.HashUtils;

/**
 * Value event. Two instances are equal exactly when index matches, and the hash follows the same
 * int.
 */
public final class MarkReadEvent implements DiningUiEvent {
   public final int index;

   /**
    * Accepts any int, including negatives, without a range check.
    */
   public MarkReadEvent(int var1) {
      this.index = var1;
   }

   @Override
   public final boolean equals(Object var1) {
      boolean var2;
      if(this == var1) {
         var2 = true;
      } else if(!(var1 instanceof MarkReadEvent)) {
         var2 = false;
      } else if(this.index != ((MarkReadEvent)var1).index) {
         var2 = false;
      } else {
         var2 = true;
      }

      return var2;
   }

   @Override
   public final int hashCode() {
      return Integer.hashCode(this.index);
   }

   @Override
   public final String toString() {
      return HashUtils.formatInt(this.index, "MarkReadEvent(index=", ")");
   }
}
