/*
 * Runs AboutUsUIV1Query through the shared Apollo client as soon as the view model is built, and
 * again on each Refresh event. Every UiState that the mapped response flow emits is folded into
 * AboutState.
 */
package about

import androidx.lifecycle.viewModelScope
import api.input.PageLocation
import app.auth4.EmptyResultState
import app.auth4.ResponseMapper
import app.auth4.UiState
import app.cart.detail.withPageLocation
import app.errors.BaseViewModel
import app.errors.Event
import app.errors.MapStateSource
import app.order.ApolloClientHolder
import app.order3.AboutUsUIV1Query
import app.order3.buildRequest
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import com.apollographql.apollo.api.ApolloRequest

class AboutViewModel(
    private val dataSource: ApolloClientHolder,
) : BaseViewModel<BaseBean, MapStateSource, Event>() {

    init {
        doRequest()
    }

    /**
     * This is the starting state before any request emits. EmptyResultState is replaced once the
     * first emission arrives, and that emission is Loading.
     */
    override fun buildState(): MapStateSource {
        return AboutState(EmptyResultState)
    }

    override fun handleEvent(event: BaseBean) {
        when (event) {
            BaseBean.Refresh -> doRequest()
        }
    }


    private fun doRequest() {
        viewModelScope.launch {
            // The client is tagged with PageLocation.UNKNOWN__ for this request.
            val apolloClient = dataSource.apolloClient.withPageLocation(PageLocation.UNKNOWN__)
            val responses = ApolloRequest.Builder(AboutUsUIV1Query()).buildRequest(apolloClient, false, "<this>")
            val showLoading = true
            // showLoading is always true, so Loading is always emitted before the mapped response
            // states. Each Refresh launches another coroutine that starts with its own Loading.
            ResponseMapper(responses) { about() }
                .onStart { if (showLoading) emit(UiState.Loading) }
                .collect {
                    // Only uiState changes, and the latest emission replaces the previous one.
                    reduce {
                        copy(
                            uiState = it
                        )
                    }
                }
        }
    }
}
