package checkoutsdk

import androidx.fragment.app.FragmentActivity
import app.checkout.model.Config
import app.payment4.CheckoutRouter
import app.checkout2.CheckoutSdk
import app.checkout2.PayloadHandler
import com.lorrara.checkout.sdk.RequestAuthentication
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

// The pay code page's calls into the checkout SDK (app.checkout2.CheckoutSdk), in the form it makes them.

/**
 * Sets the SDK up for [activity] with [config]. When the SDK needs the request authentication it asks
 * [getRequestAuth], which hands it back through its callback.
 */
fun initCheckout(activity: FragmentActivity, config: Config, getRequestAuth: ((RequestAuthentication) -> Unit) -> Unit) {
    CheckoutSdk.initialize(activity, config, PayloadHandler {
        suspendCancellableCoroutine<RequestAuthentication> { continuation -> getRequestAuth { continuation.resume(it) } }
    })
}

/** The SDK's payment of an order that the pay code settled. */
object checkoutClient {
    /**
     * Pays [orderId] (a payment slip) with [authentication], the SDK's pages in [language]; [onComplete] hears
     * whether it was paid, with the order id.
     */
    fun startCheckout(
        host: CheckoutRouter,
        orderId: String,
        authentication: RequestAuthentication,
        language: String,
        onComplete: (Boolean, String?) -> Unit,
    ) = CheckoutSdk.sdk.startPayment(
        host, orderId, authentication, language,
        { _, _ -> onComplete(true, orderId) },
        { _, _ -> onComplete(false, orderId) },
        { _, _ -> onComplete(false, orderId) },
    )
}
