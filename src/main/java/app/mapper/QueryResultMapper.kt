package app.mapper

import app.cart.detail.buildLoginState
import app.model4.AccountInfoData

/** Kind 20: the account query's data as the session's account info (NotificationRepository.observeNotifications). */
class QueryResultMapper(val kind: Int) : (Any) -> Any? {
    override fun invoke(data: Any): Any? = buildLoginState(data as AccountInfoData)
}
