/*
 * Reacts to each boolean connection signal for a SocketManager. create copies the value into a new
 * instance, invoke runs it to completion, and invokeSuspend either launches a reconnect or
 * disconnects. Nothing here suspends; the reconnect runs in the client's view model scope.
 */
package app.websocket;

import androidx.lifecycle.ViewModelKt;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import yh.D_2;

public final class ConnectionStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public boolean connected;

    public final SocketManager client;

    public ConnectionStateCollector(SocketManager client, Continuation continuation) {
        super(2, continuation);
        this.client = client;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SocketManager client = this.client;
        ConnectionStateCollector collector = new ConnectionStateCollector(client, continuation);
        // The boolean is unboxed here, so a null or non-Boolean value fails before the body runs.
        collector.connected = ((Boolean) obj).booleanValue();
        return collector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Boolean bool = (Boolean) obj;
        bool.booleanValue();
        ConnectionStateCollector coroutine = (ConnectionStateCollector) create(bool, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        boolean connected = this.connected;
        SocketManager client = this.client;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // A true signal only starts a reconnect when the client is not already connected, so
        // repeated true values while connected do nothing.
        if (connected) {
            if (!client.isConnected()) {
                // ReconnectAction is launched in the client's view model scope. This
                // method has no suspension point and returns right after.
                D_2.z(ViewModelKt.getViewModelScope(client), null, null, new ReconnectAction(client, null), 3);
            }
        } else {
            // A false signal always calls disconnect, whether or not the client is connected.
            client.disconnect(true);
        }
        return Unit.INSTANCE;
    }
}
