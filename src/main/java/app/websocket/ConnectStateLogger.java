/*
 * Coroutine body that writes one log line for each connection state it is given. create builds a
 * fresh instance holding the state, invoke runs it at once, and invokeSuspend logs without
 * suspending.
 */
package app.websocket;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import com.lorrara.android.common.utils.LogUtils;

public final class ConnectStateLogger extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object state;

    public ConnectStateLogger(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ConnectStateLogger logger = new ConnectStateLogger(2, continuation);
        // The state is stored on the new instance, not this one, so each run logs the value it was
        // created with.
        logger.state = obj;
        return logger;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ConnectStateLogger coroutine = (ConnectStateLogger) create((ConnectState) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ConnectState connectState = (ConnectState) this.state;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resumption result is thrown here, before anything is logged.
        ResultKt.throwOnFailure(obj);
        LogUtils.logString("wsConnectState -> " + connectState);
        return Unit.INSTANCE;
    }
}
