/*
 * Handles one emitted Event per run. A ClientVerifyToast has its text passed with the held
 * MessageState to CommonUtils.registerHandler. A Go2DeleteSuccessEffect has its values stored in
 * the current back-stack entry, and then the NavController goes to the delete-success route.
 * create copies the MessageState and NavController into a new instance and stores the event in
 * L$0. invoke calls create and then invokeSuspend once, and the body never suspends. Events that
 * are not an AccountEffect do nothing.
 */
package app.account.effect;

import androidx.lifecycle.SavedStateHandle;
import app.errors.Event;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import app.navigation3.DeleteAccountSuccess;
import app.ui4.MessageState;
import app.util.CommonUtils;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class DeleteAccountEffectCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the event given to create; invokeSuspend reads it back as an Event.
     */
    public Object L$0;
    public final MessageState $analytics;
    public final NavController $viewModel;

    public DeleteAccountEffectCollector(MessageState messageState, Continuation continuation, NavController navigator) {
        super(2, continuation);
        this.$analytics = messageState;
        this.$viewModel = navigator;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        DeleteAccountEffectCollector deleteAccountEffectCollector = new DeleteAccountEffectCollector(this.$analytics, continuation, this.$viewModel);
        deleteAccountEffectCollector.L$0 = obj;
        return deleteAccountEffectCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be an Event, or this cast throws ClassCastException.
        DeleteAccountEffectCollector deleteAccountEffectCollector = (DeleteAccountEffectCollector) create((Event) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        deleteAccountEffectCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Event event = (Event) this.L$0;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure Result passed as the resume value is rethrown here, before any effect is
        // handled.
        kotlin.ResultKt.throwOnFailure(obj);
        if (event instanceof AccountEffect) {
            AccountEffect accountEffect = (AccountEffect) event;
            if (accountEffect instanceof ClientVerifyToast) {
                CommonUtils.registerHandler(this.$analytics, ((ClientVerifyToast) accountEffect).getText());
            } else {
                // Any other AccountEffect subtype throws NoWhenBranchMatchedException instead of
                // being ignored.
                if (!(accountEffect instanceof Go2DeleteSuccessEffect)) {
                    throw new NoWhenBranchMatchedException();
                }
                long countdown = ((Go2DeleteSuccessEffect) accountEffect).countdown;
                DeleteAccountSuccess instance = DeleteAccountSuccess.INSTANCE;
                NavController navigator = this.$viewModel;
                // The flag and countdown are written to the entry on top before navigate pushes
                // the new one. With no current entry, navigation still happens without them.
                NavBackStackEntry viewModel = navigator.getCurrentBackStackEntry();
                if (viewModel != null) {
                    SavedStateHandle mutableValue = viewModel.getSavedStateHandle();
                    if (mutableValue != null) {
                        mutableValue.set("isClientMember", Boolean.TRUE);
                        mutableValue.set("time", countdown);
                    }
                }
                navigator.navigate("me/deleteAccountSuccess");
            }
        }
        return Unit.INSTANCE;
    }
}
