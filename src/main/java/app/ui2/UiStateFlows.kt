package app.ui2

import app.auth4.UiState
import app.auth4.asRetryingFlow
import app.flow.Flow3
import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Operation

/** Runs the call as a flow of page states: loading (when [showLoading]), then its data through [mapper], or the error. */
fun <D : Operation.Data> asUiStateFlow(call: ApolloCall<D>, showLoading: Boolean, mapper: (Any) -> Any?): Flow3<UiState> =
    asRetryingFlow(call.toFlow(), showLoading, mapper)
