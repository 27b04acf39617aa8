/*
 * Suspend lambda that receives an AccountInfo and picks the next session step from it. If
 * LogModeUtils.shouldLogClient is true, it launches an AppSquareLoader in the view model's scope.
 * Otherwise it applies SwitchFunction(26) through updateState. Neither path suspends here, so it
 * always completes with Unit in one step.
 */
package app.screen;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import androidx.lifecycle.ViewModelKt;

import app.cart.detail.LogModeUtils;

import app.order.model.AccountInfo;

import kotlin.ResultKt;

import survey.SwitchFunction;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class ResultHandlerCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object account;
    public final SessionViewModel sessionViewModel;

    public ResultHandlerCoroutine(SessionViewModel sessionViewModel, Continuation continuation) {
        super(2, continuation);
        this.sessionViewModel = sessionViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ResultHandlerCoroutine resultHandlerCoroutine = new ResultHandlerCoroutine(this.sessionViewModel, continuation);
        // The argument must be stored in account before invokeSuspend reads it. invoke always goes
        // through create, so each account gets its own instance.
        resultHandlerCoroutine.account = obj;
        return resultHandlerCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ResultHandlerCoroutine) create((AccountInfo) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Read before throwOnFailure, but only used after it has passed.
        AccountInfo accountInfo = (AccountInfo) this.account;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        boolean shouldLogClient = LogModeUtils.shouldLogClient(accountInfo);
        SessionViewModel sessionViewModel = this.sessionViewModel;
        if (shouldLogClient) {
            // launch returns at once. The loader runs in viewModelScope, so it lives until the
            // view model is cleared, not just until this lambda ends.
            BuildersKt.launch(ViewModelKt.getViewModelScope(sessionViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AppSquareLoader(sessionViewModel, null));
        } else {
            sessionViewModel.updateState(new SwitchFunction(26));
        }
        return Unit.INSTANCE;
    }
}
