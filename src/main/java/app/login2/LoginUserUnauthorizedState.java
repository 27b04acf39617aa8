/*
 * Immutable state value holding one loading flag; equality, hash and text form are all derived
 * from that flag alone.
 */
package app.login2;

import app.errors.MapStateSource;
import app.order3.BuilderHelpers;

public final class LoginUserUnauthorizedState implements MapStateSource {
   public final boolean loading;

   public LoginUserUnauthorizedState(boolean var1) {
      this.loading = var1;
   }

   @Override
   public final boolean equals(Object var1) {
      boolean var2;
      if(this != var1) {
         // Distinct instances are equal only when the other object is this type with the same
         // loading flag. A null argument fails the instanceof test and yields false.
         if(var1 instanceof LoginUserUnauthorizedState && this.loading == ((LoginUserUnauthorizedState)var1).loading) {
            var2 = true;
         } else {
            var2 = false;
         }
      } else {
         var2 = true;
      }

      return var2;
   }

   @Override
   public final int hashCode() {
      // Boolean.hashCode gives 1231 for true and 1237 for false, so states that are equal also
      // hash alike.
      return Boolean.hashCode(this.loading);
   }

   @Override
   public final String toString() {
      return BuilderHelpers.concatBooleanString("LoginUserUnauthorizedState(loading=", ")", this.loading);
   }
}
