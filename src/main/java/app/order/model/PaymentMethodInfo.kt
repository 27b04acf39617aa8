package app.order.model

/**
 * paymentMethodList is never null; isSuccess and isDisplay are set independently of each other.
 */
data class PaymentMethodInfo(
    val isSuccess: Boolean,
    val paymentMethodList: List<*>,
    val isDisplay: Boolean
)
