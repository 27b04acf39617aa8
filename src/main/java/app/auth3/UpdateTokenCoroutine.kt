/*
 * Fetches through the view model's api factory with the given OAuth token and feeds the results to
 * a TokenResultCollector holding the view model, request, items and token. The class adapts that
 * call into a suspend function taking a CoroutineScope.
 */
package app.auth3

import app.collect.TokenResultCollector
import com.lorrara.android.data.model.OAuthToken
import kotlinx.coroutines.CoroutineScope

internal suspend fun UsesFlowsUpdateOauthTokenCoroutine(
    viewModel: HomeViewModel,
    token: OAuthToken,
    request: AuthRequest,
    items: List<*>,
) {
    viewModel.apiFactory.fetchWithToken(token).collect(
        TokenResultCollector(viewModel, request, items, token, 5)
    )
}

/** The token update as SaveTokenCoroutine launches it in the view model's scope. */
internal class UpdateTokenCoroutine(
    private val viewModel: HomeViewModel,
    private val token: OAuthToken,
    private val request: AuthRequest,
    private val items: List<*>,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope is ignored, so the work runs in the caller's coroutine.
     */
    override suspend fun invoke(scope: CoroutineScope) = UsesFlowsUpdateOauthTokenCoroutine(viewModel, token, request, items)
}
