/*
 * View data for the order-confirmation screen. The payment method, remark, title and restaurant
 * list are always present. Cafeteria, payment, takeaway and unpaid details may be null, so the
 * screen must handle each one being absent.
 */
package app.order3

data class UserOrderConfirmUIDetail(
	val cafeteriaInfo: CafeteriaInfo?,
	val paymentInfo: PaymentInfo?,
	val paymentMethodInfo: PaymentMethodInfo,
	val remark: String,
	val restaurantInfos: List<RestaurantInfo>,
	val takeawayInfo: TakeawayInfo2?,
	val title: String,
	val unpaidInfo: UnpaidInfo3?
) {
	override fun toString(): String =
		"UserOrderConfirmUIDetailV1(cafeteriaInfo=$cafeteriaInfo, paymentInfo=$paymentInfo, paymentMethodInfo=$paymentMethodInfo, remark=$remark, restaurantInfos=$restaurantInfos, takeawayInfo=$takeawayInfo, title=$title, unpaidInfo=$unpaidInfo)"
}
