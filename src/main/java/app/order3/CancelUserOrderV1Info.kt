/*
 * Holds one order's details as the cancelUserOrderV1 value of CancelUserOrderV1Data, and exposes
 * every field through CancelUserOrderV1Details. The six fields typed with ? may be absent. The two
 * lists, orderInfo, feedbackInfo, promptInfo, orderNo, orderType and title are always set.
 * Data-class equality compares all fourteen values.
 */
package app.order3

import api.input.OrderType
import app.model3.CancelUserOrderV1Details

data class CancelUserOrderV1Info(
    override val aftersaleInfo: AftersaleInfo2?,
    override val cafeteriaInfo: CafeteriaInfo3?,
    override val feedbackInfo: FeedbackInfo2,
    override val operatingButton: OperatingButton3?,
    override val operatingFunctions: List<OperatingFunction>,
    override val orderInfo: OrderInfo,
    override val orderNo: String,
    override val orderProgress: List<OrderProgress3>,
    override val orderType: OrderType,
    override val paymentInfo: PaymentInfo2?,
    override val promptInfo: PromptInfo,
    override val statusInfo: StatusInfo2?,
    override val takeawayInfo: TakeawayInfo3?,
    override val title: String,
) :
    CancelUserOrderV1Details {
    /**
     * Prints under the name CancelUserOrderV1 instead of the class name, listing the fields in
     * declaration order.
     */
    override fun toString(): String {
        return "CancelUserOrderV1(aftersaleInfo=$aftersaleInfo, cafeteriaInfo=$cafeteriaInfo, feedbackInfo=$feedbackInfo" +
            ", operatingButton=$operatingButton, operatingFunctions=$operatingFunctions, orderInfo=$orderInfo, orderNo=$orderNo" +
            ", orderProgress=$orderProgress, orderType=$orderType, paymentInfo=$paymentInfo, promptInfo=$promptInfo" +
            ", statusInfo=$statusInfo, takeawayInfo=$takeawayInfo, title=$title)"
    }
}
