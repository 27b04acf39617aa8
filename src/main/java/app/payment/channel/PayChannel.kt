package app.payment.channel

/**
 * The third-party apps a payment can be handed to; PaymentRouter keeps one handler for each.
 */
enum class PayChannel {
    WeChatPay,
    AliPay,
    WalletH5,
    ABCPay,
}
