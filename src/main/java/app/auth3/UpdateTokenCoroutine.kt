package app.auth3

import app.collect.TokenResultCollector
import com.lorrara.android.data.model.OAuthToken
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

internal suspend fun UsesFlowsUpdateOauthTokenCoroutine(
    viewModel: HomeViewModel,
    token: OAuthToken,
    request: AuthRequest,
    items: List<*>,
) {
    // Every result emitted is passed to the collector with the request, items and this token.
    viewModel.apiFactory.fetchWithToken(token).collect(
        TokenResultCollector(viewModel, request, items, token, 5)
    )
}

/** [UsesFlowsUpdateOauthTokenCoroutine] as the block SaveTokenCoroutine launches (its completion is unused). */
internal class UpdateTokenCoroutine(
    private val viewModel: HomeViewModel,
    private val token: OAuthToken,
    private val request: AuthRequest,
    private val items: List<*>,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = UsesFlowsUpdateOauthTokenCoroutine(viewModel, token, request, items)
}
