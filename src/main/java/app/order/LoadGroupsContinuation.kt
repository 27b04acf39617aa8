/*
 * Suspending block that loads the actor's groups for the current account. It first awaits the
 * account flow's first value and stops if that account has a login error. Otherwise it runs
 * ActorQuery on the order repository's Apollo client and maps the responses with
 * StateTransformer(12). It combines them with an OptionalEmitter built from forceRefresh via
 * Bh.v_2, then collects the result into ForceRefreshHandler kind 1. The label marks three resume
 * points: the start, after the account read, and after collection.
 */
package app.order

import app.common.getClient
import app.common.isLoginError
import app.graphql.ActorQuery
import app.graphql.QueryFlows
import app.graphql.type.EntryPoint
import app.launch.StateTransformer
import app.order.model.AccountInfo
import app.result.MappingFlow
import app.auth4.OptionalEmitter
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.ApolloRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

internal class LoadGroupsContinuation(
    private val viewModel: HomeViewModel, private val forceRefresh: Boolean,
    completion: Continuation<Any?>?
) : SuspendLambda(2,
    completion
), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    var label: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        return LoadGroupsContinuation(viewModel, forceRefresh, completion as Continuation<Any?>)
    }

    @Suppress("NAME_SHADOWING")
    override fun invokeSuspend(`$result`: Any?): Any? {
        val coroutine_suspended: Any = COROUTINE_SUSPENDED
        var result: Any? = `$result`
        when (this.label) {
            0 -> {
                ResultKt.throwOnFailure(result)
                this.label = 1
                // first suspends until the account flow emits, and throws NoSuchElementException
                // if the flow completes empty.
                val account: Any? = viewModel.sessionRepository.accountStore.accountFlow.first(this)
                if (account === coroutine_suspended) return coroutine_suspended
                result = account
            }

            1 -> {
                ResultKt.throwOnFailure(result)
            }

            // Resumed only after collection has finished, so the block ends here.
            2 -> {
                ResultKt.throwOnFailure(result)
                return Unit
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // Groups are only loaded for an account without a login error
        if (isLoginError(result as AccountInfo?)) {
            return Unit
        }
        val client: ApolloClient = getClient(viewModel.orderRepository.apolloClient, EntryPoint.UNKNOWN__)
        val requestBuilder = ApolloRequest.Builder(ActorQuery())
        // The flag given at construction decides what the OptionalEmitter is built with.
        val forceFetch: Boolean = forceRefresh
        val groupStates =
            MappingFlow(QueryFlows.executeQuery(requestBuilder, client, false, "<this>"),
                StateTransformer(12), 1)
        val groupFlow = Bh.v_2(OptionalEmitter(forceFetch, null), groupStates)
        this.label = 2
        // collect returns only when groupFlow completes, and handler kind 1 receives each emitted
        // item in order.
        if (groupFlow.collect(ForceRefreshHandler(viewModel, 1), this) === coroutine_suspended) {
            return coroutine_suspended
        }
        return Unit
    }

    override operator fun invoke(
        p1: CoroutineScope,
        p2: Continuation<Unit>
    ): Any? {
        return (create(p1, p2) as LoadGroupsContinuation).invokeSuspend(Unit)
    }
}
