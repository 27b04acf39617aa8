package app.state

import app.model4.UnregisterClientMemberData
import app.model4.UnregisterUserData

/**
 * The account repository's answer mappers, by kind: 21 a member's unregistration (its result),
 * 22 the user's unregistration (its result, with the time it becomes permanent).
 */
class StateReducerFactory2(private val kind: Int) : (Any) -> Any? {
    override fun invoke(data: Any): Any? = when (kind) {
        21 -> (data as UnregisterClientMemberData).unregisterClientMember
        else -> (data as UnregisterUserData).unregisterUser
    }
}
