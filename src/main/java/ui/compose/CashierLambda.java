/*
 * Replays CashierActionsKt.RechargeInfoCard with a captured PaymentDetailViewModel and onUse
 * callback. It takes the Composer from the first invoke argument and ignores the second.
 */
package ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.refund.PaymentDetailViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CashierLambda implements Function2 {

   // selects which lambda body runs
   public final int kind;
   public final PaymentDetailViewModel viewModel;
   public final Function0 onUse;

   /**
    * The third int is not stored. kind is kept, but both branches of invoke make the identical
    * call, so its value does not change the output.
    */
   public CashierLambda(PaymentDetailViewModel viewModel, Function0 onUse, int unused, int kind) {
      this.kind = kind;
      this.viewModel = viewModel;
      this.onUse = onUse;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int kind = this.kind;
      Composer composer = (Composer) composerArg;
      switch (kind) {
         case 0: {
            // A constant mask of 1 is used because no caller flags are captured.
            int changed = RecomposeScopeImplKt.updateChangedFlags(1);
            CashierActionsKt.RechargeInfoCard(viewModel, this.onUse, composer, changed);
            break;
         }
         default: {
            int changed = RecomposeScopeImplKt.updateChangedFlags(1);
            CashierActionsKt.RechargeInfoCard(viewModel, this.onUse, composer, changed);
            break;
         }
      }
      return Unit.INSTANCE;
   }
}
