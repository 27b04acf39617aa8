/*
 * Value-style refresh event with one force flag; its equality, hash and text form depend only on
 * that flag.
 */
package app.mealplan;

import app.order3.BuilderHelpers;

public final class RefreshEvent implements DiningUiEvent {
   public final boolean force;

   public RefreshEvent(boolean force) {
      this.force = force;
   }

   @Override
   public final boolean equals(Object other) {
      boolean equal;
      if(this == other) {
         equal = true;
      } else if(!(other instanceof RefreshEvent)) {
         equal = false;
      } else if(this.force != ((RefreshEvent)other).force) {
         equal = false;
      } else {
         equal = true;
      }

      return equal;
   }

   @Override
   public final int hashCode() {
      // Gives 1231 for true and 1237 for false, which matches equals.
      return Boolean.hashCode(this.force);
   }

   @Override
   public final String toString() {
      return BuilderHelpers.concatBooleanString("RefreshEvent(force=", ")", this.force);
   }
}
