package payment

/**
 * The kind of a refundable balance (BalanceDetail.type on the wire); NORMAL is the plain stored
 * balance that can be refunded straight away.
 */
enum class PaymentType(val value: Int) {
    NORMAL(1)
}
