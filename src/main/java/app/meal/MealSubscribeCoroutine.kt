/*
 * Runs a CalendarQuery through the repository's Apollo client as a flow, with an
 * ApolloRequestOption in its execution context, wraps it with asResultFlow and hands each result
 * to OrderEffect; run suspends until that flow ends.
 */
package app.meal

import app.apollo.ApolloRequestOption
import app.auth.LoginUiStateMapper
import app.auth4.asResultFlow
import app.model4.CalendarQuery
import com.apollographql.apollo.api.ApolloRequest

class MealSubscribeCoroutine(
    private val viewModel: CalendarViewModel
) {
    suspend fun run() {
        val client = viewModel.repository.apolloClient
        val builder = ApolloRequest.Builder(CalendarQuery())
        builder.addExecutionContext(ApolloRequestOption(1))
        asResultFlow(client.executeAsFlow(builder.build()), false, LoginUiStateMapper(7), 3)
            .collect(OrderEffect(viewModel, 1))
    }

}
