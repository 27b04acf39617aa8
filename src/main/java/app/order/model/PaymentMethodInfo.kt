package app.order.model

/**
 * paymentMethodList is never null; isSuccess and isDisplay are set independently of each other.
 */
data class PaymentMethodInfo(
    val isSuccess: Boolean,
    val paymentMethodList: List<*>,
    val isDisplay: Boolean
) {
    /** The fill-order reducer's form (app.feedback.StateReducer 7): the payment types, whether the balance and the free activities loaded. */
    constructor(availablePaymentTypes: List<*>, hasBalanceData: Boolean, hasActivitiesFree: Boolean) :
        this(hasBalanceData, availablePaymentTypes, hasActivitiesFree)
}
