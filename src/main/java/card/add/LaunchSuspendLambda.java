/*
 * Coroutine body that starts one RefreshEvent on the captured scope with the text and visibility
 * states and then finishes at once. invoke builds a fresh copy through create, bound to the given
 * continuation, and runs invokeSuspend on that copy. The body never suspends, so each run returns
 * Unit.INSTANCE.
 */
package card.add;




import kotlin.ResultKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class LaunchSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState textState;
    public final MutableState visibleState;
    public final CoroutineScope scope;

    public LaunchSuspendLambda(CoroutineScope scope, MutableState textState, MutableState visibleState, Continuation continuation) {
        super(2, continuation);
        this.scope = scope;
        this.textState = textState;
        this.visibleState = visibleState;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The value argument is unused; each invocation runs on a new instance that shares the
        // same scope and both states.
        return new LaunchSuspendLambda(this.scope, this.textState, this.visibleState, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((LaunchSuspendLambda) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure carried in the resumed result before anything is launched.
        ResultKt.throwOnFailure(result);

        final RefreshEvent event = new RefreshEvent(textState, visibleState, null);
        // Launches a RefreshEvent with both states in the captured scope, then returns
        // without suspending.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, event);

        return Unit.INSTANCE;
    }
}
