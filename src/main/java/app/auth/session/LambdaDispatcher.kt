package app.auth.session

import app.login4.LoginUserBindedState

/**
 * State reducers shared by several screens ([kind]): 8 ends and 9 starts the bind screen's
 * progress (SessionViewModel, through ActionHandler); 28 and 29 the bound phone page's account reload.
 */
class LambdaDispatcher(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(state: Any?): Any? = when (kind) {
        8 -> (state as LoginUserBindedState).copy(loading = false)
        9 -> (state as LoginUserBindedState).copy(loading = true)
        // The bound phone page's account, read again after the unbind (account2 AuthEventHandler 0): 28 while it loads,
        // 29 once it is read.
        28 -> (state as app.account2.AccountState).copy(uiState = app.auth4.EmptyResultState)
        29 -> (state as app.account2.AccountState).copy(uiState = null)
        else -> throw IllegalArgumentException("LambdaDispatcher kind $kind")
    }
}
