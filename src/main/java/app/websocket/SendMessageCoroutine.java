/*
 * One-shot coroutine that posts a Closing item with a code and message onto a SocketListener's
 * channel. invoke makes a fresh instance through create and runs it, and invokeSuspend finishes
 * without suspending.
 */
package app.websocket;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.channels.Channel;


public final class SendMessageCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SocketListener client;

    public final int code;

    public final String message;

    public SendMessageCoroutine(SocketListener listener, int code, String message, Continuation continuation) {
        super(2, continuation);
        this.client = listener;
        this.code = code;
        this.message = message;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // code and message are copied to the new instance; the scope argument is not kept.
        return new SendMessageCoroutine(this.client, this.code, this.message, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SendMessageCoroutine coroutine = (SendMessageCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is thrown before anything is offered.
        ResultKt.throwOnFailure(result);
        Channel channel = this.client.getChannel();
        // offer never suspends; when the channel is full it returns false without adding the item,
        // which is why this body needs no suspension point.
        channel.offer(new Closing(this.code, this.message));
        return Unit.INSTANCE;
    }
}
