package app.mealplan;

import app.order3.BuilderHelpers;

/**
 * Value event. Instances are equal exactly when force matches, so there are only two distinct
 * values.
 */
public final class RefreshEvent implements DiningUiEvent {
   public final boolean force;

   public RefreshEvent(boolean var1) {
      this.force = var1;
   }

   @Override
   public final boolean equals(Object var1) {
      boolean var2;
      if(this == var1) {
         var2 = true;
      } else if(!(var1 instanceof RefreshEvent)) {
         var2 = false;
      } else if(this.force != ((RefreshEvent)var1).force) {
         var2 = false;
      } else {
         var2 = true;
      }

      return var2;
   }

   @Override
   public final int hashCode() {
      return Boolean.hashCode(this.force);
   }

   @Override
   public final String toString() {
      return BuilderHelpers.concatBooleanString("RefreshEvent(force=", ")", this.force);
   }
}
