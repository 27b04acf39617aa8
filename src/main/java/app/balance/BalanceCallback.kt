package app.balance

import com.lorrara.android.cart.CartFragment
import com.lorrara.android.common.beans.MultiCorpAddressWrapper
import io.reactivex.functions.BiConsumer

/**
 * Result of a request a legacy screen started, by kind. Kind 17: the company addresses the cart
 * asked for (the answer's data, as the request's flow hands it on), shown in its address picker
 * once the spinner stops; an error is shown instead.
 */
class BalanceCallback(val target: Any, val kind: Int) : BiConsumer<Any?, Throwable?> {
    override fun accept(result: Any?, error: Throwable?) {
        val fragment = target as CartFragment
        fragment.cleanupActivity()
        if (error != null) {
            fragment.showError(error)
            return
        }
        fragment.showAddressPicker(result as MultiCorpAddressWrapper)
    }
}
