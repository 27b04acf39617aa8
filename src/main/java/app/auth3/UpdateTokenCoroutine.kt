package app.auth3

import app.collect.TokenResultCollector
import com.lorrara.android.data.model.OAuthToken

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
