/*
 * Declares a user order's full view: its number and type, order, prompt and feedback info,
 * progress steps, buttons and functions, plus optional payment, status, after-sale, cafeteria and
 * takeaway blocks.
 */
package app.model3

import api.input.OrderType
import app.order3.AftersaleInfo2
import app.order3.CafeteriaInfo3
import app.order3.FeedbackInfo2
import app.order3.OperatingButton3
import app.order3.OperatingFunction
import app.order3.OrderInfo
import app.order3.OrderProgress3
import app.order3.PaymentInfo2
import app.order3.PromptInfo
import app.order3.StatusInfo2
import app.order3.TakeawayInfo3

interface CancelUserOrderV1Details {
    val aftersaleInfo: AftersaleInfo2?
    val cafeteriaInfo: CafeteriaInfo3?
    val feedbackInfo: FeedbackInfo2
    val operatingButton: OperatingButton3?
    val operatingFunctions: List<OperatingFunction>
    val orderInfo: OrderInfo
    val orderNo: String
    val orderProgress: List<OrderProgress3>
    val orderType: OrderType
    /**
     * Nothing here ties orderType to whether cafeteriaInfo or takeawayInfo is set.
     */
    val paymentInfo: PaymentInfo2?
    val promptInfo: PromptInfo
    val statusInfo: StatusInfo2?
    val takeawayInfo: TakeawayInfo3?
    val title: String
}
