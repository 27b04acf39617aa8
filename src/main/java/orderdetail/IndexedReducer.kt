package orderdetail

import app.account.ClientAccountState
import app.auth4.EmptyResultState
import app.auth4.LoadedResultState
import member.ClientBindUserStatus

/**
 * The client account screen's state reducers ([kind]), as ActionHandler picks them from the loaded
 * account: 12 no bound user, 13 a bound user whose verification is pending, 14 a bound user,
 * 15 nothing loaded yet.
 */
class IndexedReducer(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(state: Any?): Any? = when (kind) {
        12 -> ClientAccountState(LoadedResultState(ClientBindUserStatus.CLIENT_UNBIND_USER))
        13 -> ClientAccountState(LoadedResultState(ClientBindUserStatus.CLIENT_BIND_UNAUTHORIZED_USER))
        14 -> ClientAccountState(LoadedResultState(ClientBindUserStatus.CLIENT_BIND_USER))
        15 -> ClientAccountState(EmptyResultState)
        else -> throw IllegalArgumentException("IndexedReducer kind $kind")
    }
}
