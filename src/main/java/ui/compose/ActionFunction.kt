package ui.compose

import app.addface.AddFaceState
import app.auth4.EmptyResultState
import app.errors.BaseViewModel
import app.login.ClientState

/**
 * One-argument functions over a captured [arg], chosen by [kind]: kind 2 lists the accounts in arg
 * on a ClientState (LoginViewModel2's reducer once its members are loaded); kind 5 tells whether a
 * cart item is among the deleted items in arg (the predicate that removes them from the cart).
 * Kind 9, whatever its argument, is the back action of the face scan's blocking error: the add
 * state of the AddFaceViewModel in arg goes back to empty, so the error gives way to the scan.
 */
class ActionFunction(val arg: Any?, val kind: Int) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? = when (kind) {
        2 -> (value as ClientState).copy(list = arg as List<Any>)
        5 -> (arg as List<*>).contains(value)
        9 -> (arg as BaseViewModel<*, *, *>).reduce { AddFaceState(addState = EmptyResultState) }
        else -> throw IllegalArgumentException("ActionFunction kind $kind")
    }
}
