package app.model3

import api.input.PaymentMethodIconType

/**
 * isEnabled() is primitive, so every method reports enabled or not.
 */
interface PaymentMethod {
    val iconType: PaymentMethodIconType
    val name: String
    val subTitle: String
    val isAvailable: Boolean
}
