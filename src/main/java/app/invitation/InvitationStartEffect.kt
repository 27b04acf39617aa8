/*
 * When launched as a coroutine, runs the view model's loginJob callback if one is set.
 */
package app.invitation

import kotlinx.coroutines.CoroutineScope

class InvitationStartEffect(val viewModel: InvitationViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loginJob?.invoke()
    }
}
