/*
 * A suspend predicate over a QueryRechargeResult that answers false for every input. Each invoke
 * builds a fresh instance and runs its body, then discards that result and returns Boolean.FALSE
 * itself.
 */
package app.recharge;

import com.lorrara.checkout.android.model.recharge.QueryRechargeResult;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

public final class QueryRechargeLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public QueryRechargeLambda(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The arity is fixed at 2 here, whatever value the original instance was built with.
        return new QueryRechargeLambda(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((QueryRechargeLambda) create((QueryRechargeResult) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        return Boolean.FALSE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown instead of producing false.
        ResultKt.throwOnFailure(obj);
        return Boolean.FALSE;
    }
}
