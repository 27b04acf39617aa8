package app.login

/**
 * The login list's loading reducers (LoginStateCollector): kind 11 ends a request, kind 12 ends the
 * list request with a network error, and the others (7, 10, 13) start one.
 */
class SaverState(val kind: Int) : (Any?) -> Any? {
    override fun invoke(state: Any?): Any? {
        val clientState = state as ClientState
        return when (kind) {
            11 -> clientState.copy(loading = false)
            12 -> clientState.copy(loading = false, netError = true)
            else -> clientState.copy(loading = true, netError = false)
        }
    }
}
