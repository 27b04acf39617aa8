/*
 * Supplies the picker dialog's values by caseIndex: 0 gives the PaymentButton list from its
 * arguments, 1 gives its title, and any other index gives a MultiTypeAdapter whose rows report
 * taps through AllPaymentActionHandler case 1.
 */
package ui.compose

import com.drakeet.multitype.MultiTypeAdapter
import app.ui.PaymentMethodAdapter
import com.lorrara.checkout.android.model.pay.PaymentButton
import app.ui5.StreamAndErrorUtils as ResUtils

internal class AllPaymentListProvider(
  private val fragment: PromoDialogFragment,
  private val caseIndex: Int,
) : () -> Any {
  override fun invoke(): Any {
    return when (caseIndex) {
      0 -> {
        (fragment.arguments
            ?.getParcelableArray("allPaymentKey") as Array<*>)
            .map { it as PaymentButton }
      }
      1 -> {
        // Without a title argument, it uses the same string resource that CashierStateHandler
        // passes as the title.
        fragment.arguments?.getString("allPaymentTitle")
            ?: ResUtils.getString(2131951948)
      }
      else -> {
        MultiTypeAdapter(fragment.paymentButtons)
          .apply { register(PaymentButton::class.java as Class<Any>, PaymentMethodAdapter(AllPaymentActionHandler(fragment, 1))) }
      }
    }
  }
}
