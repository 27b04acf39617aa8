/*
 * Handles the main view model's errorFlow events, which MainContentLambda passes to
 * ErrorScreenKt.SideEffects. create stores the incoming event on a fresh instance, and invoke runs
 * invokeSuspend at once with Unit. A Go2RefusalEffect opens the refusal page at its URL for the
 * activity. Any other event is ignored, and no branch suspends.
 */
package app.launch;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import app.errors.Event;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import app.ui5.ViewHelpers;

import com.lorrara.android.v4.MainActivity;

public final class ShowMessageCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainActivity activity;
    public Object event;

    public ShowMessageCoroutine(MainActivity mainActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = mainActivity;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        ShowMessageCoroutine showMessageCoroutine = new ShowMessageCoroutine(this.activity, continuation);
        // The event travels on the new instance, not on the remembered one, so each call works on
        // its own event.
        showMessageCoroutine.event = obj;
        return showMessageCoroutine;
    }

    public final Object invoke(Object obj, Object obj2) {
        ShowMessageCoroutine showMessageCoroutine = (ShowMessageCoroutine) create((Event) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        showMessageCoroutine.invokeSuspend(unit);
        return unit;
    }

    public final Object invokeSuspend(Object obj) {
        Unit unit;
        Event event2 = (Event) this.event;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        if (event2 instanceof Go2RefusalEffect) {
            ViewHelpers.openRefusalPage(this.activity, ((Go2RefusalEffect) event2).getUrl());
            unit = Unit.INSTANCE;
        } else {
            unit = Unit.INSTANCE;
        }
        return unit;
    }
}
