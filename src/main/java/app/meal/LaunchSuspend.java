/*
 * Coroutine body that starts a separate child job to scroll the captured PagerState to the
 * captured page. create ignores the scope it is given and reuses the captured L$0, so the child is
 * always launched in the scope passed at construction. Because the scroll runs in its own job, a
 * failure or delay in scrolling does not hold up this body.
 */
package app.meal;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.foundation.pager.PagerState;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Coroutine body that hands a new ScrollToPageSuspend for page to BuildersKt.launch with the captured
 * scope. It then returns Unit without suspending.
 */
public final class LaunchSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CoroutineScope L$0;
    public final PagerState $listState;
    /**
     * Page index passed unchanged to ScrollToPageSuspend. No range check is done here.
     */
    public final int $page;

    public LaunchSuspend(CoroutineScope scope, PagerState listState, int page, Continuation continuation) {
        super(2, continuation);
        this.L$0 = scope;
        this.$listState = listState;
        this.$page = page;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        LaunchSuspend launchSuspend = new LaunchSuspend(this.L$0, this.$listState, this.$page, continuation);
        return launchSuspend;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The CoroutineScope argument is cast here, but create discards it in favor of L$0.
        LaunchSuspend launchSuspend = (LaunchSuspend) create((CoroutineScope) obj, (Continuation) obj2);
        launchSuspend.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // EmptyCoroutineContext adds nothing to the scope's context, and CoroutineStart.DEFAULT
        // schedules the child right away instead of waiting for it to be started lazily.
        BuildersKt.launch(this.L$0, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ScrollToPageSuspend(this.$listState, this.$page, null));
        return Unit.INSTANCE;
    }
}
