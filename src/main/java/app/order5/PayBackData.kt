package app.order5

import api.input.OrderType

/**
 * A payment outcome. Only message may be null; success and isCreditPay are always set.
 */
data class PayBackData(
    val orderType: OrderType,
    val orderNo: String,
    val success: Boolean,
    val message: String?,
    val isCreditPay: Boolean
) {
    /**
     * The form the pay page's result is read back in (its saved-state keys payStatus and
     * payStatusMessage); a missing order number is empty and a missing credit-pay flag false.
     */
    constructor(payStatus: Boolean, payStatusMessage: String?, orderNo: String?, orderType: OrderType, isCreditPay: Boolean?) :
        this(orderType, orderNo.orEmpty(), payStatus, payStatusMessage, isCreditPay ?: false)
}
