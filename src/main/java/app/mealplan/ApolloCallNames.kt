package app.mealplan

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.ApolloRequest
import com.apollographql.apollo.api.ExecutionContext
import com.apollographql.apollo.api.Operation

/**
 * Apollo 4's request calls under the R8 names the menu load uses: Builder [c] is its execution
 * context (set as a whole), [d] ExecutionContext.plus, Builder [b] build(), and ApolloClient [a]
 * executeAsFlow(request) (the flag is the internal call's, which the public one passes itself).
 */
internal var <D : Operation.Data> ApolloRequest.Builder<D>.c: ExecutionContext
    get() = executionContext
    set(value) {
        executionContext(value)
    }

internal fun ExecutionContext.d(element: ExecutionContext): ExecutionContext = plus(element)

internal fun <D : Operation.Data> ApolloRequest.Builder<D>.b(): ApolloRequest<D> = build()

internal fun <D : Operation.Data> ApolloClient.a(request: ApolloRequest<D>, @Suppress("UNUSED_PARAMETER") flag: Boolean) =
    executeAsFlow(request)
