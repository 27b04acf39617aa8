package app.network2

/**
 * The checkout flow a request or result belongs to: payment, balance recharge or refund.
 */
enum class RequestType {
    PAY,
    RECHARGE,
    REFUND,
}
