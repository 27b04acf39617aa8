/*
 * Coroutine body that calls refresh on a LazyPagingItems and finishes without suspending. create
 * copies the captured items into a new instance bound to the given continuation. invoke runs that
 * copy's invokeSuspend with Unit, and invokeSuspend does the refresh.
 */
package app.checkout.ui;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class RefreshCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final androidx.paging.compose.LazyPagingItems repository;

    public RefreshCoroutine(androidx.paging.compose.LazyPagingItems repository, Continuation completion) {
        super(2, completion);
        this.repository = repository;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        RefreshCoroutine refreshCoroutine = new RefreshCoroutine(this.repository, completion);
        return refreshCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke works on a fresh instance from create rather than on this one.
        RefreshCoroutine coroutine = (RefreshCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed Result passed in is rethrown here, before refresh is reached.
        kotlin.ResultKt.throwOnFailure(obj);
        androidx.paging.compose.LazyPagingItems repository = this.repository;
        repository.refresh();
        // Returning Unit rather than the suspended marker ends the coroutine after this single
        // pass.
        return Unit.INSTANCE;
    }
}
