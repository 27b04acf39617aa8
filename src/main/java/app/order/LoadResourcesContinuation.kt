/*
 * Suspending block that fetches the tab bar status. It builds a TabBarStatusQuery request for the
 * view model's Apollo client and adds an execution context from E4.j_2(1). It turns the call into
 * a result flow mapped by ResultMapper(10) and hands each item to ForceRefreshHandler kind 2. The
 * block finishes with Unit once that flow completes.
 */
package app.order

import app.model4.TabBarStatusQuery
import app.result.ResultFlows
import app.tabbar.ResultMapper
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.ApolloRequest
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

internal class LoadResourcesContinuation(
    private val viewModel: HomeViewModel, completion: Continuation<Any?>?
) : SuspendLambda(2,
    completion
), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    var label: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        return LoadResourcesContinuation(viewModel, completion as Continuation<Any?>)
    }

    @Suppress("NAME_SHADOWING")
    override fun invokeSuspend(`$result`: Any?): Any? {
        val coroutine_suspended: Any = COROUTINE_SUSPENDED
        when (this.label) {
            0 -> {
                ResultKt.throwOnFailure(`$result`)
                val vm = viewModel
                val client: ApolloClient = vm.apolloClientHolder.apolloClient
                val requestBuilder = ApolloRequest.Builder(TabBarStatusQuery())
                // The context is added before build(), so the built request carries it.
                requestBuilder.addExecutionContext(E4.j_2(1))
                val tabBarResults =
                    ResultFlows.toResultFlow(client.a(requestBuilder.build(), true), false, ResultMapper(10), 3)
                // The label is set before collect, so a suspended collection resumes at branch 1,
                // which only checks for failure and then returns Unit.
                this.label = 1
                if (tabBarResults.collect(ForceRefreshHandler(vm,
                        2
                    ), this) === coroutine_suspended) {
                    return coroutine_suspended
                }
            }

            1 -> {
                ResultKt.throwOnFailure(`$result`)
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }

    override operator fun invoke(
        p1: CoroutineScope,
        p2: Continuation<Unit>
    ): Any? {
        return (create(p1, p2) as LoadResourcesContinuation).invokeSuspend(Unit)
    }
}
