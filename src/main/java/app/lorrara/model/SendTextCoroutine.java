/*
 * Kotlin suspend lambda of two arguments that puts a TextEvent carrying the captured text onto a
 * SocketListener's channel. invoke builds a new instance through create and runs its body right
 * away. The body has no suspension point and returns Unit whenever it finishes.
 */
package app.lorrara.model;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import app.ui5.ResultUtils;
import app.websocket.SocketListener;

public final class SendTextCoroutine extends SuspendLambda implements Function2 {

	public final String $text;
	public final SocketListener repository;

    public SendTextCoroutine(final SocketListener repository, final String text, final Continuation continuation) {
        super(2, continuation);
        this.repository = repository;
        this.$text = text;
    }

    @Override
    public final Continuation create(final Object value, final Continuation continuation) {
		// Ignores the value argument and copies the repository and text, so each run is bound to
		// its own continuation.
		return new SendTextCoroutine(this.repository, this.$text, continuation);
	}

    @Override
    public final Object invoke(final Object scope, final Object completion) {
        // A scope or completion of the wrong type throws ClassCastException here, before any emit.
        // The body's return value is replaced by Unit.
        final SendTextCoroutine sendTextCoroutine = (SendTextCoroutine) this.create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        sendTextCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Emitting happens only after ResultUtils.throwIfFailure returns for the incoming result.
        ResultUtils.throwIfFailure(result);
        // The boolean from tryEmit is discarded, so a rejected event goes unreported.
        this.repository.channel.tryEmit(new TextEvent(this.$text));
        return Unit.INSTANCE;
    }
}
