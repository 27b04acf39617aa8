package charge

import app.balance.PersonalBalancePage
import app.model.BalanceUserEvent
import app.notice.binding.PayItemDelegate
import io.reactivex.functions.Consumer

/**
 * The recharge button of a special account row (kind 29; target: the row delegate, whose host is
 * the PersonalBalancePage): the recharge page opens for the page's balance and special user.
 */
class ChargeClickConsumer(private val target: Any?, private val kind: Int) : Consumer<Any> {
    override fun accept(click: Any) {
        val page = (target as PayItemDelegate).host as PersonalBalancePage
        page.postEvent(BalanceUserEvent(page.balance, page.specialAccount))
    }
}
