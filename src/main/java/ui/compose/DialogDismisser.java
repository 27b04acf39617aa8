/*
 * Closes a CashierCloseDialog in one of two ways. Kind 0 just dismisses it, while any other kind
 * first clears the window's animations and then hands over to closeCashierByUser.
 */
package ui.compose;

import android.app.Dialog;
import android.view.Window;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DialogDismisser implements Function0 {

   // selects which lambda body runs
   public final int kind;
   public final CashierCloseDialog fragment;

   public DialogDismisser(CashierCloseDialog fragment, int kind) {
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      int kind = this.kind;
      Unit unit = Unit.INSTANCE;
      CashierCloseDialog fragment = this.fragment;
      switch (kind) {
         case 0: {
            int stable = CashierCloseDialog.$stable;
            fragment.dismiss();
            return unit;
         }
         default: {
            int stable = CashierCloseDialog.$stable;
            // getDialog or getWindow can be null, for example before the dialog is created. In
            // that case the animation reset is skipped, but closeCashierByUser still runs.
            Dialog dialog = fragment.getDialog();
            if (dialog != null) {
               Window window = dialog.getWindow();
               if (window != null) {
                  window.setWindowAnimations(0);
               }
            }
            fragment.closeCashierByUser();
            return unit;
         }
      }
   }
}
