package app.callback

import app.dispatch2.ApiCallback
import app.dispatch2.ApiException
import com.lorrara.android.cart.CartFragment
import com.lorrara.android.common.beans.OrderAddResponse

/**
 * A request's result for the screen that sent it, by kind. Kind 11: the cart's new order; a
 * successful one opens its detail page, any other status stops the spinner and shows the message.
 */
class ActionCallback(val target: Any, val kind: Int) : ApiCallback {
    override fun onResult(obj: Any?) {
        val fragment = target as CartFragment
        val response = obj as OrderAddResponse
        if (OrderAddResponse.RESPONSE_VALUE_STATUS_SUCCESSFUL == response.status) {
            fragment.openOrderDetail(response.order.uniqueId)
        } else {
            fragment.cleanupActivity()
            fragment.showToast(response.message)
        }
    }

    override fun onError2(apiException: ApiException?) {
        val fragment = target as CartFragment
        fragment.cleanupActivity()
        fragment.showError(apiException)
    }
}
