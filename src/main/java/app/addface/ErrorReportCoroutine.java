/*
 * Suspend lambda that handles one Event at a time. When the event is a ToastEffect, its text goes
 * with the captured MessageState to CommonUtils.registerHandler; every other event is ignored.
 * create binds the event to a fresh instance, and invoke runs that instance straight to
 * completion, since invokeSuspend never suspends.
 */
package app.addface;

import app.errors.Event;
import app.ui4.MessageState;
import kotlin.ResultKt;
import app.util.CommonUtils;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ErrorReportCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The Event being handled, stored by create and read back in invokeSuspend.
     */
    public Object L$0;
    public final MessageState this$0;

    public ErrorReportCoroutine(MessageState messageState, Continuation continuation) {
        super(2, continuation);
        this$0 = messageState;
    }

    public ErrorReportCoroutine(MessageState messageState) {
        this(messageState, null);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ErrorReportCoroutine errorReportCoroutine = new ErrorReportCoroutine(this$0, continuation);
        errorReportCoroutine.L$0 = obj;
        return errorReportCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ErrorReportCoroutine errorReportCoroutine = (ErrorReportCoroutine) create((Event) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // Runs the body at once with Unit as the resume value, and the result is always Unit.
        errorReportCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String str;
        Event event = (Event) L$0;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure result.
        ResultKt.throwOnFailure(obj);
        if (event instanceof ToastEffect) {
            ToastEffect toastEffect = (ToastEffect) event;
            if (!(toastEffect instanceof ToastEffect)) {
                throw new NoWhenBranchMatchedException();
            }
            str = toastEffect.getText();
            CommonUtils.registerHandler(this$0, str);
        }
        return Unit.INSTANCE;
    }
}
