/*
 * Coroutine lambda taking a scope and a numeric value that sets the shared state to true. invoke
 * checks the value is a Number, builds a fresh instance of the same kind over the same state, and
 * runs invokeSuspend once, which never suspends. Kinds 0 and 1 take identical paths: each sets
 * visibleState to true and returns Unit.
 */
package app.login3;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function3;

public final class LoadingFlagSetter extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final int kind;
    public final MutableState visibleState;

    public LoadingFlagSetter(int i, MutableState loading, Continuation continuation) {
        super(3, continuation);
        this.kind = i;
        visibleState = loading;
    }

    @Override
    public final Object invoke(Object scope, Object value, Object continuation) {
        switch (kind) {
            case 0: {
                ((Number) value).floatValue();
                LoadingFlagSetter setter = new LoadingFlagSetter(0, visibleState, (Continuation) continuation);
                Unit unit = Unit.INSTANCE;
                setter.invokeSuspend(unit);
                return unit;
            }
            default: {
                ((Number) value).floatValue();
                LoadingFlagSetter setter = new LoadingFlagSetter(1, visibleState, (Continuation) continuation);
                Unit unit = Unit.INSTANCE;
                setter.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (kind) {
            case 0: {
                Unit unit = Unit.INSTANCE;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(result);
                // Only visibleState changes. Repeated calls write true each time and nothing ever
                // resets it to false here.
                visibleState.setValue(Boolean.TRUE);
                return unit;
            }
            default: {
                Unit unit = Unit.INSTANCE;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(result);
                visibleState.setValue(Boolean.TRUE);
                return unit;
            }
        }
    }
}
