/*
 * One-shot coroutine that posts a TextMessage onto a SocketListener's channel, the text
 * counterpart of SendMessageCoroutine. Each invoke creates a new instance carrying the same
 * listener and text and runs it to the end.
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


public final class SendTextCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SocketListener client;


    public final String message;

    public SendTextCoroutine(SocketListener client, String message, Continuation continuation) {
        super(2, continuation);
        this.client = client;
        this.message = message;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SendTextCoroutine(this.client, this.message, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SendTextCoroutine coroutine = (SendTextCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        Channel channel = this.client.getChannel();
        // Uses offer rather than send, so the item goes in only if the channel has room at that
        // moment and the call returns at once.
        channel.offer(new TextMessage(this.message));
        return Unit.INSTANCE;
    }
}
