package app.auth.session

import app.login4.LoginUserBindedState

/**
 * The bind page's state once a step answered (10/11 the security strategy failed or was empty,
 * 15/16/17 the code request answered, failed or was empty): it stops loading.
 */
class LoginEvent(@JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(state: Any?): Any? = when (kind) {
        10, 11, 15, 16, 17 -> (state as LoginUserBindedState).copy(loading = false)
        else -> throw UnsupportedOperationException("kind $kind")
    }
}
