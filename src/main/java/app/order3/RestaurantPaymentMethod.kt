/*
 * Immutable PaymentMethod with an icon type, a name, a subtitle and an availability flag; toString
 * prints it under the RestaurantPaymentMethodsUIV1 label.
 */
package app.order3

import api.input.PaymentMethodIconType
import app.model3.PaymentMethod

data class RestaurantPaymentMethod(
	override val iconType: PaymentMethodIconType,
	override val isAvailable: Boolean,
	override val name: String,
	override val subTitle: String
) : PaymentMethod {
	override fun toString(): String =
		"RestaurantPaymentMethodsUIV1(iconType=$iconType, isAvailable=$isAvailable, name=$name, subTitle=$subTitle)"
}
