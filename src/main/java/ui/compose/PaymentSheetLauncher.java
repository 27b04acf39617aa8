/*
 * Serves a CashierCloseDialog in two roles, picked by constructor. Built with one argument, it is
 * a two-long callback that opens the payment options sheet and waits for its result. Built with
 * the extra int, it is the composable body that renders the dialog's Content.
 */
package ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.core.os.BundleKt;

import app.ui5.StreamAndErrorUtils;

import com.lorrara.checkout.android.model.pay.PaymentButton;
import com.lorrara.checkout.android.model.recharge.RechargeInfo;

import java.util.Collection;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PaymentSheetLauncher implements Function2 {

   // selects which lambda body runs
   public final int kind;
   public final CashierCloseDialog fragment;

   public PaymentSheetLauncher(CashierCloseDialog fragment) {
      this.kind = 0;
      this.fragment = fragment;
   }

   public PaymentSheetLauncher(CashierCloseDialog fragment, int unused) {
      this.kind = 1;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      int kind = this.kind;
      Unit unit = Unit.INSTANCE;
      switch (kind) {
         case 0: {
            long firstValue = (Long) first;
            long secondValue = (Long) second;
            int stable = CashierCloseDialog.$stable;
            CashierCloseDialog fragment;
            // The two longs are handed to a RechargeResultListener. That listener is registered on
            // the parent fragment manager under allPaymentKey with the dialog as lifecycle owner,
            // so the registration ends when the dialog is destroyed. Registration happens before
            // the sheet is shown.
            RechargeResultListener listener = new RechargeResultListener(fragment = this.fragment, firstValue, secondValue);
            fragment.getParentFragmentManager().setFragmentResultListener("allPaymentKey", fragment, listener::invoke);
            RechargeInfo info = (RechargeInfo) fragment.getViewModel().getRechargeDetail().getValue();
            List paymentButtons;
            PaymentButton[] buttons;
            // If there is no recharge detail yet or no button list, buttons stays an empty array,
            // so the sheet always gets a non-null array.
            if (info == null || (paymentButtons = info.getPaymentButtons()) == null
                  || (buttons = (PaymentButton[]) ((Collection) paymentButtons).toArray(new PaymentButton[0]))
                  == null) {
               buttons = new PaymentButton[0];
            }
            Pair[] pairs = new Pair[2];
            String title = StreamAndErrorUtils.getDefaultErrorText(2131953334);
            PromoDialogFragment sheet = new PromoDialogFragment();
            // The same allPaymentKey string names both the buttons argument and the result
            // listener key above.
            pairs[0] = new Pair("allPaymentKey", buttons);
            pairs[1] = new Pair("allPaymentTitle", title);
            sheet.setArguments(BundleKt.bundleOf(pairs));
            sheet.show(fragment.getParentFragmentManager(), "recharge");
            return unit;
         }
         default: {
            Composer composer = (Composer) first;
            int stable = CashierCloseDialog.$stable;
            int changed = RecomposeScopeImplKt.updateChangedFlags(1);
            this.fragment.Content(composer, changed);
            return unit;
         }
      }
   }
}
