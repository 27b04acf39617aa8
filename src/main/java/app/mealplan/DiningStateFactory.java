/*
 * Deferred factory for a MealPlanDetailToast. Mode 0 reads text from a ToastEvent source, and any
 * other mode reads message from a ProductToastEvent; a source of the wrong type throws
 * ClassCastException.
 */
package app.mealplan;

import kotlin.jvm.functions.Function0;

public final class DiningStateFactory implements Function0 {
   public final int mode;
   public final DiningUiEvent source;

   public DiningStateFactory(DiningUiEvent source, int mode) {
      this.mode = mode;
      this.source = source;
   }

   @Override
   public final Object invoke() {
      switch(this.mode) {
      case 0:
         return new MealPlanDetailToast(((ToastEvent)this.source).text);
      default:
         return new MealPlanDetailToast(((ProductToastEvent)this.source).message);
      }
   }
}
