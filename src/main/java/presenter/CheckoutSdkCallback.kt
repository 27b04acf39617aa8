package presenter

import app.checkout.sdk.CheckoutCallbacks

/** The SDK implementation that started a request, with the request kind. */
class CheckoutSdkCallback(val sdk: CheckoutCallbacks, val kind: Int)
