/*
 * Kotlin suspend lambda of two arguments that emits one CodeMessageEvent onto a SocketListener's
 * channel. The event is built from the code and message captured at construction. invoke makes a
 * fresh copy through create and runs its body at once. The body contains no suspension point, so
 * every run that completes returns Unit.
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

public final class SendCodeCoroutine extends SuspendLambda implements Function2 {

	public final int $code;
	public final String $message;
	public final SocketListener repository;

    public SendCodeCoroutine(final SocketListener repository, final int code, final String message, final Continuation continuation) {
        super(2, continuation);
        this.repository = repository;
        this.$code = code;
        this.$message = message;
    }

    @Override
    public final Continuation create(final Object value, final Continuation continuation) {
        // The value argument is ignored. Each copy gets the captured repository, code and message,
        // bound to the continuation passed in.
        return new SendCodeCoroutine(this.repository, this.$code, this.$message, continuation);
    }

    @Override
    public final Object invoke(final Object scope, final Object completion) {
        // The casts check both arguments; a wrong type throws ClassCastException before anything
        // is emitted. invokeSuspend's return value is dropped in favour of Unit.
        final SendCodeCoroutine sendCodeCoroutine = (SendCodeCoroutine) this.create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        sendCodeCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The result is checked first, so the event is emitted only if ResultUtils.throwIfFailure
        // returns.
        ResultUtils.throwIfFailure(result);
        // tryEmit's return value is not read, so the caller never learns whether the channel
        // accepted the event.
        this.repository.channel.tryEmit(new CodeMessageEvent(this.$code, this.$message));
        return Unit.INSTANCE;
    }
}
