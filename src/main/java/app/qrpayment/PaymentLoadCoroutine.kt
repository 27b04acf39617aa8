/*
 * Returns fetchAuthRequest's result untyped; PaymentEffectHandler casts it to RefreshAuth? for the
 * SDK's token refresh.
 */
package app.qrpayment

suspend fun PaymentLoadCoroutine(viewModel: QrPaymentViewModel): Any? {
    return viewModel.fetchAuthRequest()
}
