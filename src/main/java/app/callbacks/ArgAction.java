package app.callbacks;

import app.order.model.ClientMemberAccount;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Binds an account to a one-argument callback. Every kind passes scope to action, drops its result
 * and returns Unit.
 */
public final class ArgAction implements Function0 {

   // selects which lambda body runs
   public final int kind;
   public final Function1 action;
   public final ClientMemberAccount scope;

   public ArgAction(Function1 action, ClientMemberAccount scope, int kind) {
      this.kind = kind;
      this.action = action;
      this.scope = scope;
   }

   @Override
   public final Object invoke() {
      switch (kind) {
         case 0: {
            this.action.invoke(this.scope);
            break;
         }
         default: {
            this.action.invoke(this.scope);
            break;
         }
      }
      return Unit.INSTANCE;
   }
}
