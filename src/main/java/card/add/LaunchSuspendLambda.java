package card.add;




import app.ui5.m5_2;

import yh.D_2;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body taking two arguments. It captures a scope and two state holders.
 */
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
        // Each run gets a fresh instance with the same captured fields. The value argument is
        // ignored.
        return new LaunchSuspendLambda(this.scope, this.textState, this.visibleState, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((LaunchSuspendLambda) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        m5_2.c(result);

        final RefreshEvent event = new RefreshEvent(textState, visibleState, null);
        // Hands a RefreshEvent with both states to D_2.z in the captured scope, then returns
        // without suspending.
        D_2.z(scope, null, null, event, 3);

        return Unit.INSTANCE;
    }
}
