/*
 * Suspending block that loads one meal group by the groupId of the given HomeStatusBar. It runs
 * MealGroupQuery on the home repository's client at the home entry point and maps the responses
 * with ResponseMapper(20). It then wraps them in a DelayedEmitter and collects every item into
 * ForceRefreshHandler kind 3 until the flow completes.
 */
package app.order

import app.common.getClient
import app.graphql.MealGroupQuery
import app.graphql.type.EntryPoint
import app.graphql.type.MealGroupInput
import app.auth4.ResponseMapper
import app.order.model.HomeStatusBar
import app.repository.HomeRepository
import app.auth4.DelayedEmitter
import app.result.ResultFlows
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

internal class LoadMealGroupContinuation(
    private val viewModel: HomeViewModel,
    private val mealGroup: HomeStatusBar, completion: Continuation<Any?>?
) : SuspendLambda(2,
    completion
), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    var label: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        return LoadMealGroupContinuation(viewModel, mealGroup, completion as Continuation<Any?>)
    }

    @Suppress("NAME_SHADOWING")
    override fun invokeSuspend(`$result`: Any?): Any? {
        val coroutine_suspended: Any = COROUTINE_SUSPENDED
        when (this.label) {
            0 -> {
                ResultKt.throwOnFailure(`$result`)
                val vm = viewModel
                val homeRepository: HomeRepository = vm.homeRepository
                // A null groupId is replaced by an empty string, so the query is still built.
                val groupId: String = mealGroup.groupId ?: ""
                val mealGroupResults = ResultFlows.toMappedResultFlow(
                    getClient(homeRepository.apolloClient, EntryPoint.Lorrara_Home)
                        .b(MealGroupQuery(MealGroupInput(app.ui5.P5_2.h(groupId)))),
                    false,
                    ResponseMapper(20),
                    3
                )
                val mealGroupFlow = Bh.l_2(DelayedEmitter(mealGroupResults, null))
                // Collection may suspend. The block then resumes at branch 1 only after the flow
                // completes, where throwOnFailure rethrows any failure raised while collecting.
                this.label = 1
                if (mealGroupFlow.collect(ForceRefreshHandler(vm, 3), this) === coroutine_suspended) {
                    return coroutine_suspended
                }
            }

            1 -> ResultKt.throwOnFailure(`$result`)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }

    override operator fun invoke(
        p1: CoroutineScope,
        p2: Continuation<Unit>
    ): Any? {
        return (create(p1, p2) as LoadMealGroupContinuation).invokeSuspend(Unit)
    }
}
