/*
 * Coroutine body that logs a line and then shows a BalanceDetailDialog carrying the title under
 * the key confirm, using the router host's fragment manager. It completes in a single step and
 * never suspends.
 */
package app.payment4;

import ui.compose.BalanceDetailDialog;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Pair;

import androidx.core.os.BundleKt;

import com.lorrara.checkout.core.android.log.SdkLog;

import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;

public final class ConfirmDialogCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CheckoutRouter scope;
    public final String title;

    public ConfirmDialogCoroutine(CheckoutRouter scope, String title, Continuation continuation) {
        super(2, continuation);
        this.scope = scope;
        this.title = title;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Builds a fresh copy bound to the new continuation; the value argument is ignored because
        // scope and title are captured.
        return new ConfirmDialogCoroutine(scope, title, continuation);
    }

    @Override
    public final Object invoke(Object coroutinescope, Object continuation) {
        ((ConfirmDialogCoroutine) create((CoroutineScope) coroutinescope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when the resume value is a failure, before any UI work is done.
        ResultKt.throwOnFailure(obj);
        SdkLog.logInfo("show confirm when resume");
        BalanceDetailDialog dialog = new BalanceDetailDialog();
        dialog.setArguments(BundleKt.bundleOf(new Pair("confirm", this.title)));
        // Uses the tag confirm. show commits a fragment transaction, so this must run on the main
        // thread.
        dialog.show(this.scope.host.fragmentManager(), "confirm");
        return Unit.INSTANCE;
    }
}
