package app.auth.session

import app.login4.LoginUserBindedState

/**
 * State reducers shared by several screens ([kind]): 8 ends and 9 starts the bind screen's
 * progress (SessionViewModel, through ActionHandler).
 */
class LambdaDispatcher(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(state: Any?): Any? = when (kind) {
        8 -> (state as LoginUserBindedState).copy(loading = false)
        9 -> (state as LoginUserBindedState).copy(loading = true)
        else -> throw IllegalArgumentException("LambdaDispatcher kind $kind")
    }
}
