/*
 * Callback that sends a ClearStateEvent to a LoginViewModel2. Kind 0 sends otherInstance, which is
 * the same object as RESOLVE_PHONE; any other kind sends instance, which is SEND_VERIFICATION.
 */
package app.login2;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class SendStateAction implements Function0 {
   public final int kind;
   public final LoginViewModel2 viewModel;

   public SendStateAction(LoginViewModel2 var1, int var2) {
      this.kind = var2;
      this.viewModel = var1;
   }

   @Override
   public final Object invoke() {
      switch(this.kind) {
      case 0:
         this.viewModel.sendEvent(ClearStateEvent.otherInstance);
         break;
      default:
         this.viewModel.sendEvent(ClearStateEvent.instance);
      }

      return Unit.INSTANCE;
   }
}
