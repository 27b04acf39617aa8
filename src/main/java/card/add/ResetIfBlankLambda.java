/*
 * Coroutine body that reads the shared text state once and may write false into the shared
 * visibility state, then completes without suspending. invoke copies the instance through create
 * with the new continuation and runs invokeSuspend on that copy.
 */
package card.add;




import kotlin.ResultKt;
import kotlin.text.StringsKt;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Sets visibleState to false when the current text is not blank. Otherwise it leaves visibleState
 * alone.
 */
public final class ResetIfBlankLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState textState;
    public final MutableState visibleState;

    public ResetIfBlankLambda(MutableState textState, MutableState visibleState, Continuation continuation) {
        super(2, continuation);
        this.textState = textState;
        this.visibleState = visibleState;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Copies both states into a new instance bound to completion; the value argument is not
        // used.
        return new ResetIfBlankLambda(this.textState, this.visibleState, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ResetIfBlankLambda) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // The value is cast to String, so any other type throws. Example: "  " leaves visibleState
        // as it was, while "abc" sets it to false.
        if (!StringsKt.isBlank((String) textState.getValue())) {
            visibleState.setValue(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
}
