/*
 * Reacts to two kinds of callback, chosen by caseIndex: index 0 receives pay actions for the
 * picker dialog, and any other index receives a PaymentButton tapped in its list.
 */
package ui.compose

import com.lorrara.checkout.android.model.pay.PaymentButton
import com.lorrara.checkout.android.viewmodel.PayAction
import com.lorrara.checkout.android.viewmodel.PayActionCloseCashierDesk
import app.refund.CloseType
import androidx.core.os.bundleOf
import fragmentresult.FragmentResults

class AllPaymentActionHandler(private val fragment: PromoDialogFragment, private val caseIndex: Int) : (Any?) -> Unit {
  /** The dialog's pay action observer (case 0). */
  constructor(fragment: PromoDialogFragment) : this(fragment, 0)

  override fun invoke(o: Any?) {
    when (caseIndex) {
      0 -> {
        val action = o as PayAction
        // Only a force close of the cashier calls H(); any other action or close type is ignored.
        if (action is PayActionCloseCashierDesk && action.closeType == CloseType.ForceClose) {
          fragment.H()
        }
      }
      else -> {
        val buttom = o as PaymentButton
        if (!fragment.t) {
          // The button is posted as "allPaymentParam" under the key "allPaymentKey", which is the
          // key the listener in CashierStateHandler reads; nothing is posted or called while t is
          // set.
          FragmentResults.setResult(
            bundleOf(
              "allPaymentParam" to buttom),
              fragment,
            "allPaymentKey")
          fragment.H()
        }
      }
    }
  }
}
