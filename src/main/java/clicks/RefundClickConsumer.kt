package clicks

import app.balance.PersonalBalancePage
import app.model.AccountBalanceEvent
import app.notice.binding.PayItemDelegate
import io.reactivex.functions.Consumer

/**
 * The refund button of a special account row (kind 29; target: the row delegate, whose host is the
 * PersonalBalancePage): the withdraw page opens for the page's balance.
 */
class RefundClickConsumer(private val target: Any?, private val kind: Int) : Consumer<Any> {
    override fun accept(click: Any) {
        val page = (target as PayItemDelegate).host as PersonalBalancePage
        page.postEvent(AccountBalanceEvent(page.balance))
    }
}
