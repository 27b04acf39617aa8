/*
 * Callback that sends one event to a LoginViewModel: kind 0 sends LoginRefreshEvent.INSTANCE, any
 * other kind sends CartEvent.INSTANCE, and it returns Unit.
 */
package app.login2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class InputCallback implements Function0 {
   public final int kind;
   public final LoginViewModel viewModel;

   public InputCallback(LoginViewModel var1, int var2) {
      this.kind = var2;
      this.viewModel = var1;
   }

   @Override
   public final Object invoke() {
      switch(this.kind) {
      case 0:
         this.viewModel.sendEvent(LoginRefreshEvent.INSTANCE);
         break;
      default:
         this.viewModel.sendEvent(CartEvent.INSTANCE);
      }

      return Unit.INSTANCE;
   }
}
