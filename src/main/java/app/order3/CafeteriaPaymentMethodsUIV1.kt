/*
 * Holds one payment method's icon, name, subtitle and availability, and supplies all four through
 * the PaymentMethod interface.
 */
package app.order3

import api.input.PaymentMethodIconType
import app.model3.PaymentMethod

data class CafeteriaPaymentMethodsUIV1(
    override val iconType: PaymentMethodIconType,
    override val name: String,
    override val subTitle: String,
    override val isAvailable: Boolean
) : PaymentMethod
