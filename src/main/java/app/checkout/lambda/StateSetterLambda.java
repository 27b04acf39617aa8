/*
 * Coroutine lambda that, when launched in a CoroutineScope, sets the given MutableState to true
 * and completes without suspending.
 */
package app.checkout.lambda;


import kotlin.ResultKt;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class StateSetterLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Every instance made by create shares this same MutableState with the code that supplied it.
     */
    public final MutableState flag;

    public StateSetterLambda(MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.flag = mutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Builds a fresh instance for each run. The scope argument is not stored.
        return new StateSetterLambda(this.flag, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the body immediately and returns its result, which is always Unit.
        return ((StateSetterLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Writing to the MutableState causes composables that read it to recompose.
        this.flag.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
