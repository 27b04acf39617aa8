package app.state

import app.model4.UnregisterClientMemberData
import app.model4.UnregisterUserData

/**
 * The account repository's answer mappers, by kind: 21 a member's unregistration, 22 the user's: the time the
 * unregistration becomes permanent, as the number the success effects carry (IndexedFactory kinds 2 and 4 take a Number;
 * the success sheet counts down to it). The server's string is taken as epoch milliseconds (a guess).
 */
class StateReducerFactory2(private val kind: Int) : (Any) -> Any? {
    override fun invoke(data: Any): Any? = when (kind) {
        21 -> (data as UnregisterClientMemberData).unregisterClientMember.permanentUnregisterTime.toLong()
        else -> (data as UnregisterUserData).unregisterUser.permanentUnregisterTime.toLong()
    }
}
