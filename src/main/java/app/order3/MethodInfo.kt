/*
 * Describes a payment method by icon type, name, subtitle and availability.
 */
package app.order3

import api.input.PaymentMethodIconType
import app.model3.PaymentMethod

data class MethodInfo(override val iconType: PaymentMethodIconType, override val name: String, override val subTitle: String, override val isAvailable: Boolean) : PaymentMethod {
    // Hashes and prints iconType, isAvailable, name and subTitle in that order.
    override fun hashCode(): Int =
        ((iconType.hashCode() * 31 + isAvailable.hashCode()) * 31 + name.hashCode()) * 31 + subTitle.hashCode()

    /**
     * Labels the output Method, not MethodInfo.
     */
    override fun toString(): String =
        "Method(iconType=$iconType, isAvailable=$isAvailable, name=$name, subTitle=$subTitle)"
}
