package app.order3

import api.input.OrderType
import app.model3.TakeawayOrderDetail

/**
 * Nullable fields and null list entries mark parts the response may omit. orderNo, orderInfo,
 * feedbackInfo, promptInfo, orderType and title are always present.
 */
data class TakeawayCancelAlterOrderData(
  override val aftersaleInfo: AftersaleInfo3?,
  override val cafeteriaInfo: CafeteriaInfo4?,
  override val feedbackInfo: FeedbackInfo3,
  override val operatingButton: ClickableOperatingButton?,
  override val operatingFunctions: ArrayList<OperatingFunction?>,
  override val orderInfo: OrderInfo2,
  override val orderNo: String,
  override val orderProgress: ArrayList<OrderProgress2>,
  override val orderType: OrderType,
  override val paymentInfo: PaymentInfo3?,
  override val promptInfo: PromptInfo2,
  override val statusInfo: StatusInfo3?,
  override val takeawayInfo: TakeawayInfo4?,
  override val title: String,
) : TakeawayOrderDetail {
  /**
   * Prints as TakeawayCancelAlterUserOrderV1 rather than the class name, listing every field in
   * declaration order.
   */
  override fun toString(): String =
    "TakeawayCancelAlterUserOrderV1(aftersaleInfo=$aftersaleInfo, cafeteriaInfo=$cafeteriaInfo, feedbackInfo=$feedbackInfo, operatingButton=$operatingButton, operatingFunctions=$operatingFunctions, orderInfo=$orderInfo, orderNo=$orderNo, orderProgress=$orderProgress, orderType=$orderType, paymentInfo=$paymentInfo, promptInfo=$promptInfo, statusInfo=$statusInfo, takeawayInfo=$takeawayInfo, title=$title)"
}
