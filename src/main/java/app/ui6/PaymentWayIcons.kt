package app.ui6

import api.input.PaymentMethodIconType
import app.order.model.PaymentMethod
import com.lorrara.android.R

/** The icon of a payment way's row by its kind: the balance, a subsidy, or any other way. */
fun paymentWayIcon(item: PaymentMethod): Int = when (item.iconType) {
    PaymentMethodIconType.Balance -> R.drawable.payment_way_balance
    PaymentMethodIconType.Subsidy -> R.drawable.payment_way_subsidy
    else -> R.drawable.payment_way_other
}
