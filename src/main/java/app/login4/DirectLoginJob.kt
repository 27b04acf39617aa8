package app.login4

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The member may log in without a verification code: the user is bound at once (LoadUserJob).
 * [completion] is the launching continuation, unused.
 */
class DirectLoginJob(
    private val viewModel: SessionViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = LoadUserJob(viewModel)()
}
