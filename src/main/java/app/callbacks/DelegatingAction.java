/*
 * Wraps a no-argument callback and runs it when invoked, always returning Unit. The kind only
 * decides whether a null callback is tolerated: kind 0 checks for null first, while every other
 * value, including negatives and values above 28, calls the callback directly.
 */
package app.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DelegatingAction implements Function0 {

   // selects which lambda body runs
   public final int kind;
   /**
    * May be null only when kind is 0. For any other kind a null action makes invoke throw a
    * NullPointerException.
    */
   public final Function0 action;

   public DelegatingAction(int kind, Function0 action) {
      this.kind = kind;
      this.action = action;
   }

   @Override
   public final Object invoke() {
      switch (kind) {
         case 0: {
            Function0 action = this.action;
            // With a null action, kind 0 does nothing and still returns Unit.
            if (action != null) {
               action.invoke();
            }
            return Unit.INSTANCE;
         }
         // Kinds 1 through 28 share one body that invokes the action with no null check. Adding or
         // renumbering a kind here changes nothing unless its body differs.
         case 1: {
            this.action.invoke();
            break;
         }
         case 2: {
            this.action.invoke();
            break;
         }
         case 3: {
            this.action.invoke();
            break;
         }
         case 4: {
            this.action.invoke();
            break;
         }
         case 5: {
            this.action.invoke();
            break;
         }
         case 6: {
            this.action.invoke();
            break;
         }
         case 7: {
            this.action.invoke();
            break;
         }
         case 8: {
            this.action.invoke();
            break;
         }
         case 9: {
            this.action.invoke();
            break;
         }
         case 10: {
            this.action.invoke();
            break;
         }
         case 11: {
            this.action.invoke();
            break;
         }
         case 12: {
            this.action.invoke();
            break;
         }
         case 13: {
            this.action.invoke();
            break;
         }
         case 14: {
            this.action.invoke();
            break;
         }
         case 15: {
            this.action.invoke();
            break;
         }
         case 16: {
            this.action.invoke();
            break;
         }
         case 17: {
            this.action.invoke();
            break;
         }
         case 18: {
            this.action.invoke();
            break;
         }
         case 19: {
            this.action.invoke();
            break;
         }
         case 20: {
            this.action.invoke();
            break;
         }
         case 21: {
            this.action.invoke();
            break;
         }
         case 22: {
            this.action.invoke();
            break;
         }
         case 23: {
            this.action.invoke();
            break;
         }
         case 24: {
            this.action.invoke();
            break;
         }
         case 25: {
            this.action.invoke();
            break;
         }
         case 26: {
            this.action.invoke();
            break;
         }
         case 27: {
            this.action.invoke();
            break;
         }
         case 28: {
            this.action.invoke();
            break;
         }
         // Catches any kind outside 0 to 28 and behaves exactly like kinds 1 to 28, so an
         // unexpected kind still calls the action.
         default: {
            this.action.invoke();
            break;
         }
      }
      // Every non-zero kind reaches this return after its break. Kind 0 returns the same Unit
      // value earlier.
      return Unit.INSTANCE;
   }
}
