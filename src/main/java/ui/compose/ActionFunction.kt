package ui.compose

import app.login.ClientState

/**
 * One-argument functions over a captured [arg], chosen by [kind]: kind 2 lists the accounts in arg
 * on a ClientState (LoginViewModel2's reducer once its members are loaded); kind 5 tells whether a
 * cart item is among the deleted items in arg (the predicate that removes them from the cart).
 */
class ActionFunction(val arg: Any?, val kind: Int) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? = when (kind) {
        2 -> (value as ClientState).copy(list = arg as List<Any>)
        5 -> (arg as List<*>).contains(value)
        else -> throw IllegalArgumentException("ActionFunction kind $kind")
    }
}
