/*
 * Mirrors OrderDetail's members with other app.order3 types, typing the function and progress
 * lists where OrderDetail uses Any.
 */
package app.model3

import api.input.OrderType
import app.order3.AftersaleInfo3
import app.order3.CafeteriaInfo4
import app.order3.ClickableOperatingButton
import app.order3.FeedbackInfo3
import app.order3.OperatingFunction
import app.order3.OrderInfo2
import app.order3.PaymentInfo3
import app.order3.OrderProgress2
import app.order3.PromptInfo2
import app.order3.StatusInfo3
import app.order3.TakeawayInfo4

interface TakeawayOrderDetail {
    /**
     * Nullable, like the cafeteria, button, payment, status and takeaway info.
     */
    val aftersaleInfo: AftersaleInfo3?
    val cafeteriaInfo: CafeteriaInfo4?
    val feedbackInfo: FeedbackInfo3
    /**
     * Typed as ClickableOperatingButton, and still nullable like OrderDetail's button.
     */
    val operatingButton: ClickableOperatingButton?
    val operatingFunctions: List<OperatingFunction?>
    val orderInfo: OrderInfo2
    val orderNo: String
    /**
     * A non-null list of OrderProgress2, while the function list above allows null entries.
     */
    val orderProgress: List<OrderProgress2>
    val orderType: OrderType
    val paymentInfo: PaymentInfo3?
    val promptInfo: PromptInfo2
    val statusInfo: StatusInfo3?
    val takeawayInfo: TakeawayInfo4?
    val title: String
}
