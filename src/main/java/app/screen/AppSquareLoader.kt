package app.screen

import app.auth4.LoadedResultState
import app.auth4.asRetryingFlow
import survey.SwitchFunction
import app.order3.AppListV1Query
import com.apollographql.apollo.cache.normalized.FetchPolicy
import com.apollographql.apollo.cache.normalized.fetchPolicy
import kotlinx.coroutines.CoroutineScope

/** Loads the app list and feeds it into the screen state. */
class AppSquareLoader(private val viewModel: SessionViewModel) : suspend (CoroutineScope) -> Unit {
    /** The compiled-form callers' constructor (ResultHandlerCoroutine: the view model and no continuation). */
    constructor(viewModel: SessionViewModel, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) {
        // Only show the loading state while nothing has been loaded yet
        val showLoading = viewModel.titleState.value.uiState !is LoadedResultState
        // NetworkFirst queries the server and falls back to the normalized cache only when the
        // request fails. Results go through kind 0 into uiState, each app read as a ThirdApp (SwitchFunction 20).
        viewModel.appRepository
            .query(AppListV1Query())
            .fetchPolicy(FetchPolicy.NetworkFirst)
            .toFlow()
            .asRetryingFlow(showLoading) { SwitchFunction(20).invoke(it) }
            .collect(AppSquareStateHandler(viewModel, 0))
    }
}
