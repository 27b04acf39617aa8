/*
 * Collects one order's details, from number, type and title to payment, status, progress, buttons,
 * feedback and optional sections.
 */
package app.model3

import api.input.OrderType
import app.order3.AftersaleInfo
import app.order3.CafeteriaInfo2
import app.order3.FeedbackInfo
import app.order3.NotificationPromptInfo
import app.order3.OperatingButton2
import app.order3.OrderInfo4
import app.order3.PaymentInfo4
import app.order3.StatusInfo5
import app.order3.TakeawayInfo

interface OrderDetail {
    /**
     * Nullable, like the cafeteria, button, payment, status and takeaway info, while feedback,
     * order info and prompt are non-null.
     */
    val aftersaleInfo: AftersaleInfo?
    val cafeteriaInfo: CafeteriaInfo2?
    val feedbackInfo: FeedbackInfo
    val operatingButton: OperatingButton2?
    val operatingFunctions: List<Any>
    val orderInfo: OrderInfo4
    val orderNo: String
    /**
     * Its entries are typed Any and need casts, while TakeawayOrderDetail types them as
     * OrderProgress2.
     */
    val orderProgress: List<Any>
    val orderType: OrderType
    val paymentInfo: PaymentInfo4?
    val promptInfo: NotificationPromptInfo
    val statusInfo: StatusInfo5?
    val takeawayInfo: TakeawayInfo?
    val title: String
}
