package app.websocket

import app.order.model.AccountInfo

/**
 * The combine step of the push view model (kind 2): the device's login flag with the account, as
 * the push registration sync takes them.
 */
@Suppress("UNUSED_PARAMETER")
fun LoginGate(arity: Int, captured: Any?, kind: Int): suspend (Boolean, AccountInfo?) -> Pair<Boolean, AccountInfo?> =
    { loggedIn, accountInfo -> Pair(loggedIn, accountInfo) }
