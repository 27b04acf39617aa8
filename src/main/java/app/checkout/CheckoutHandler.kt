package app.checkout

/** Told how a cashier the app started ended: its result code and message. */
fun interface CheckoutHandler {
    fun onCheckoutResult(code: Int, message: String)
}
