/*
 * Handles one Event per run: when the event is an app.almetro.ToastEffect, its text is passed with
 * the captured MessageState to CommonUtils.registerHandler, and any other event is ignored. invoke
 * builds a fresh instance through create, which stores the event in L$0, and then runs
 * invokeSuspend on it. invokeSuspend has no suspension point and returns Unit.
 */
package app.almetro;

import app.errors.Event;
import app.ui4.MessageState;
import app.util.CommonUtils;

import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class EventHandlingCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MessageState $handler;
    public Object L$0;

    public EventHandlingCoroutine(MessageState messageState, Continuation continuation) {
        super(2, continuation);
        this.$handler = messageState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        EventHandlingCoroutine eventHandlingCoroutine = new EventHandlingCoroutine(this.$handler, continuation);
        // L$0 is the only way invokeSuspend receives the event, so it must be set before
        // invokeSuspend runs.
        eventHandlingCoroutine.L$0 = obj;
        return eventHandlingCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((EventHandlingCoroutine) create((Event) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Event event = (Event) this.L$0;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the value resumed with is a failure; invoke passes Unit, so that path isn't
        // taken when called through invoke.
        ResultKt.throwOnFailure(obj);
        // This is app.almetro.ToastEffect, the type built by ViewModelFactory case 0.
        if (event instanceof ToastEffect) {
            ToastEffect toastEffect = (ToastEffect) event;
            if (toastEffect instanceof ToastEffect) {
                String text = toastEffect.text;
                CommonUtils.registerHandler(this.$handler, text);
            } else {
                throw new NoWhenBranchMatchedException();
            }
        }
        return Unit.INSTANCE;
    }
}
