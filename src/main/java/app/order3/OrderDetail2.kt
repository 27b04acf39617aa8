/*
 * Holds a full order detail view: order number, type, title, info, progress steps, feedback,
 * prompt and functions, plus nullable after-sale, cafeteria, button, payment, status and takeaway
 * sections. It fills OrderDetail by overriding every property.
 */
package app.order3

import api.input.OrderType
import app.model3.OrderDetail
import java.util.ArrayList

data class OrderDetail2(
    override val aftersaleInfo: AftersaleInfo?,
    override val cafeteriaInfo: CafeteriaInfo2?,
    override val feedbackInfo: FeedbackInfo,
    override val operatingButton: OperatingButton2?,
    override val operatingFunctions: List<OperatingFunction>,
    override val orderInfo: OrderInfo4,
    override val orderNo: String,
    override val orderProgress: List<OrderProgress3>,
    override val orderType: OrderType,
    override val paymentInfo: PaymentInfo4?,
    override val promptInfo: NotificationPromptInfo,
    override val statusInfo: StatusInfo5?,
    override val takeawayInfo: TakeawayInfo?,
    override val title: String
) : OrderDetail {
    /**
     * Prints under the UserOrderUIDetailV1 label, listing all fourteen constructor fields in
     * declaration order.
     */
    override fun toString(): String =
        "UserOrderUIDetailV1(aftersaleInfo=$aftersaleInfo, cafeteriaInfo=$cafeteriaInfo, feedbackInfo=$feedbackInfo, operatingButton=$operatingButton, operatingFunctions=$operatingFunctions, orderInfo=$orderInfo, orderNo=$orderNo, orderProgress=$orderProgress, orderType=$orderType, paymentInfo=$paymentInfo, promptInfo=$promptInfo, statusInfo=$statusInfo, takeawayInfo=$takeawayInfo, title=$title)"
}
