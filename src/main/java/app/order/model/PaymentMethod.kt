package app.order.model

import api.input.PaymentMethodIconType

/**
 * enabled is kept apart from iconType; subTitle is required and never null.
 */
data class PaymentMethod(
    val iconType: PaymentMethodIconType,
    val name: String,
    val enabled: Boolean,
    val subTitle: String
) {
    /** The deduction order sheet's names for the row's two lines. */
    val title: String get() = name
    val subtitle: String get() = subTitle
}
