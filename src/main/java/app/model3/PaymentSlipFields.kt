package app.model3

/**
 * The fields of a payment slip that the payment SDK signs; token may be absent.
 */
interface PaymentSlipFields {
    val id: String
    val merchantId: String
    val nonceStr: String
    val sign: String
    val timestamp: String
    val token: String?
}
