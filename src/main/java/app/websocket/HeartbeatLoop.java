/*
 * Runs a single heartbeat step for a SocketManager and reports a lost connection through a
 * BooleanRef. invoke creates a fresh copy via create and runs it at once; invokeSuspend never
 * suspends. The same BooleanRef goes to every copy, so writing its element is visible to whoever
 * created it.
 */
package app.websocket;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.jvm.internal.Ref;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function1;

import com.lorrara.android.common.utils.LogUtils;

/**
 * One heartbeat tick. While connected it sends a Heartbeat packet; otherwise it sets
 * connectedFlag.element to false.
 */
public final class HeartbeatLoop extends SuspendLambda implements Function1<Object, Object> {
    public final SocketManager client;
    public final Ref.BooleanRef connectedFlag;

    public HeartbeatLoop(SocketManager client, Ref.BooleanRef flag, Continuation continuation) {
        super(1, continuation);
        this.client = client;
        this.connectedFlag = flag;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        SocketManager client = this.client;
        Ref.BooleanRef flag = this.connectedFlag;
        return new HeartbeatLoop(client, flag, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        HeartbeatLoop coroutine = (HeartbeatLoop) create((Continuation) obj);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        SocketManager client = this.client;
        int defaultCode = SocketManager.defaultCode;
        LogUtils.logString("isConnected()=" + client.isConnected());
        if (client.isConnected()) {
            // The post-increment gives this packet the current sequence number and advances the
            // counter, so heartbeats starting at 5 carry 5, 6, 7.
            long seq = client.messageSeq++;
            MessageType messageType = MessageType.Heartbeat;
            // The packet carries 1, the Heartbeat type value, the sequence number and an empty
            // body tagged with the same type.
            SocketManager.sendMessage(client, new Packet(1, messageType.getValue(), seq, new EmptyResult(messageType)));
        } else {
            this.connectedFlag.element = false;
        }
        return Unit.INSTANCE;
    }
}
