/*
 * Coroutine body that logs a connection state change with the same text as ConnectStateLogger.
 * Each call to invoke makes a new instance through create, carrying the state, and runs it
 * straight to completion.
 */
package app.websocket;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import com.lorrara.android.common.utils.LogUtils;

public final class ConnectStateTracker extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object state;

    public ConnectStateTracker(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ConnectStateTracker tracker = new ConnectStateTracker(2, continuation);
        // Holds the ConnectState passed to invoke; the cast in invoke throws if a value of another
        // type arrives.
        tracker.state = obj;
        return tracker;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ConnectStateTracker coroutine = (ConnectStateTracker) create((ConnectState) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ConnectState connectState = (ConnectState) this.state;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The state's enum name follows the arrow, for example wsConnectState -> Connected.
        LogUtils.logString("wsConnectState -> " + connectState);
        return Unit.INSTANCE;
    }
}
