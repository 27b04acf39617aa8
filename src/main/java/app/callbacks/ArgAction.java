package app.callbacks;

import app.order.model.ClientMemberAccount;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Binds an account to a one-argument callback. Every kind passes the account to action, drops its result
 * and returns Unit.
 */
public final class ArgAction implements Function0 {

   // selects which lambda body runs
   public final int kind;
   public final Function1 action;
   public final ClientMemberAccount account;

   public ArgAction(Function1 action, ClientMemberAccount account, int kind) {
      this.kind = kind;
      this.action = action;
      this.account = account;
   }

   @Override
   public final Object invoke() {
      switch (kind) {
         case 0: {
            this.action.invoke(this.account);
            break;
         }
         default: {
            this.action.invoke(this.account);
            break;
         }
      }
      return Unit.INSTANCE;
   }
}
