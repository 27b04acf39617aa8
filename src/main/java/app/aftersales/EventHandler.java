/*
 * Coroutine body that reacts to one event. create copies the message state, dismiss callback and
 * navigator into a new instance and keeps the event in value, and invoke then runs invokeSuspend
 * once. A ToastEffect2 shows its text through the message state. A Go2AftersaleRecordEffect calls
 * the dismiss callback and then opens the record's detail through the navigator.
 */
package app.aftersales;

import app.errors.Event;
import app.ui4.MessageState;
import app.util.CommonUtils;

import aftersale.AftersaleScreen;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.navigation.NavHostController;

public final class EventHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NavHostController navigator;
    public final Function0 onDismiss;
    public final MessageState messageState;
    public Object value;

    public EventHandler(MessageState messageState, Continuation continuation, Function0 function0, NavHostController navigator) {
        super(2, continuation);
        this.messageState = messageState;
        this.onDismiss = function0;
        this.navigator = navigator;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        Function0 function0 = this.onDismiss;
        NavHostController navigator = this.navigator;
        EventHandler provider = new EventHandler(messageState, continuation, function0, navigator);
        provider.value = obj;
        return provider;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        EventHandler provider = (EventHandler) create((Event) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The result of invokeSuspend is discarded, and the body never suspends, so invoke always
        // returns Unit.
        provider.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Event event = (Event) value;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // Events that are not CashierBaseScreen fall through to Unit with no effect.
        if (event instanceof CashierBaseScreen) {
            CashierBaseScreen cashierBaseScreen = (CashierBaseScreen) event;
            if (cashierBaseScreen instanceof ToastEffect2) {
                ToastEffect2 toastEffect2 = (ToastEffect2) cashierBaseScreen;
                CommonUtils.registerHandler(messageState, toastEffect2.getText());
            } else {
                // Any other CashierBaseScreen subtype throws NoWhenBranchMatchedException, so a
                // new subtype needs its own branch here.
                if (!(cashierBaseScreen instanceof Go2AftersaleRecordEffect)) {
                    throw new NoWhenBranchMatchedException();
                }
                // onDismiss runs before fetchDetail navigates with the effect's aftersale id.
                onDismiss.invoke();
                Go2AftersaleRecordEffect go2AftersaleRecordEffect = (Go2AftersaleRecordEffect) cashierBaseScreen;
                AftersaleScreen.fetchDetail(navigator, go2AftersaleRecordEffect.getAftersaleId());
            }
        }
        return Unit.INSTANCE;
    }
}
