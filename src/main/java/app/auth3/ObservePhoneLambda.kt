/*
 * Collects the state flow, passing each state and enabled to handleState.
 */
package app.auth3

internal suspend fun PhoneLoginViewModel.observePhone(enabled: Boolean) {
    state.flow().collect { handleState(it, enabled) }
}
