/*
 * Coroutine body that tells the held PushViewModel to show its sheet with
 * AddressRemarkConfig.DEFAULT. It never suspends. invoke builds a fresh instance through create,
 * runs invokeSuspend synchronously with Unit, and returns Unit. Each launch therefore shows the
 * sheet exactly once, with no wait.
 */
package app.coroutines;

import base.Unit;

import continuations.Continuation;

import intrinsics.CoroutineSingletons;

import suspending.SuspendLambda;

import functions.Function2;

import app.ui5.ResultUtils;

import scopes.CoroutineScope;

public final class ShowSheetCoroutine extends SuspendLambda implements Function2 {
    public final PushViewModel sheet;

    public ShowSheetCoroutine(PushViewModel sheet, Continuation continuation) {
        super(2, continuation);
        this.sheet = sheet;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ShowSheetCoroutine(this.sheet, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        ShowSheetCoroutine coroutine = (ShowSheetCoroutine) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed result before the sheet is shown, so a failure never opens it.
        ResultUtils.throwIfFailure(result);
        this.sheet.showSheet(AddressRemarkConfig.DEFAULT);
        return Unit.INSTANCE;
    }
}
