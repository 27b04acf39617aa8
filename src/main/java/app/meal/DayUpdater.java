/*
 * Coroutine body that is started with a FlowCollector and calls refresh on the captured
 * MealRepository. It never emits to that collector and never suspends. invoke builds a new
 * instance through create and runs it directly, returning Unit.
 */
package app.meal;

import app.ui5.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;

public final class DayUpdater extends SuspendLambda implements Function2 {
    public final MealRepository this$0;

    public DayUpdater(MealRepository mealRepository, Continuation continuation) {
        super(2, continuation);
        this.this$0 = mealRepository;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        DayUpdater dayUpdater = new DayUpdater(this.this$0, continuation);
        return dayUpdater;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The cast only checks the collector's type. create keeps just the repository and the
        // continuation, so the collector goes no further.
        DayUpdater dayUpdater = (DayUpdater) create((FlowCollector) obj, (Continuation) obj2);
        dayUpdater.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The resumed value is checked with app.ui5.ResultKt.throwIfFailure, not the kotlin
        // ResultKt used in sibling handlers, and refresh runs only after that check returns.
        ResultKt.throwIfFailure(obj);
        this.this$0.refresh();
        return Unit.INSTANCE;
    }
}
