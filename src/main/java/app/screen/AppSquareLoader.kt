package app.screen

import api.input.ClientType
import app.auth4.LoadedResultState
import app.auth4.toUiState
import app.cart.detail.apolloClientFor
import app.order3.AppListV1Query
import com.apollographql.apollo.cache.normalized.FetchPolicy
import com.apollographql.apollo.cache.normalized.fetchPolicy
import kotlinx.coroutines.CoroutineScope

/** Loads the app list and feeds it into the screen state. */
class AppSquareLoader(private val viewModel: SessionViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Only show the loading state while nothing has been loaded yet
        val showLoading = viewModel.titleState.value.uiState !is LoadedResultState<*>
        // NetworkFirst queries the server and falls back to the normalized cache only when the
        // request fails. Results go through kind 0 into uiState.
        apolloClientFor(viewModel.apolloProvider.client, ClientType.UNKNOWN__)
            .query(AppListV1Query())
            .fetchPolicy(FetchPolicy.NetworkFirst)
            .toFlow()
            .toUiState(showLoading) { it.data?.appListV1 }
            .collect(AppSquareStateHandler(viewModel, 0))
    }
}
