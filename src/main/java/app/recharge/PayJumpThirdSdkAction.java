/*
 * A suspend lambda that, when invoked with a coroutine scope, logs an info message and launches
 * AliPayFlow for the captured RechargeViewModel and third-party SDK action on the IO dispatcher.
 * It returns as soon as the launch is queued, so the payment flow runs in the view model's scope
 * rather than the caller's.
 */
package app.recharge;

import com.lorrara.checkout.android.viewmodel.PayActionJumpThirdSdk;

import com.lorrara.checkout.core.android.log.SdkLog;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlinx.coroutines.CoroutineStart;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import kotlinx.coroutines.BuildersKt;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.Dispatchers;

public final class PayJumpThirdSdkAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PayActionJumpThirdSdk thirdSdk;
    public final RechargeViewModel viewModel;

    public PayJumpThirdSdkAction(RechargeViewModel rechargeViewModel, PayActionJumpThirdSdk payActionJumpThirdSdk, Continuation continuation) {
        super(2, continuation);
        this.viewModel = rechargeViewModel;
        this.thirdSdk = payActionJumpThirdSdk;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is ignored; each copy carries only the view model and the SDK action.
        return new PayJumpThirdSdkAction(this.viewModel, this.thirdSdk, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PayJumpThirdSdkAction payJumpThirdSdkAction = (PayJumpThirdSdkAction) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The body never suspends, so its result is dropped and Unit is returned directly.
        payJumpThirdSdkAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, before anything is logged or launched.
        ResultKt.throwOnFailure(obj);
        SdkLog.INSTANCE.getClass();
        SdkLog.logInfo("\u5904\u7406\u8df3\u8f6c\u5230 \u652f\u4ed8\u5b9d");
        RechargeViewModel rechargeViewModel = this.viewModel;
        // Forces Dispatchers to initialise; the value itself is not used.
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        // The job belongs to rechargeViewModel.scope, so cancelling this lambda's caller does not
        // cancel it; cancelling that scope does.
        BuildersKt.launch(rechargeViewModel.scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new AliPayFlow(rechargeViewModel, this.thirdSdk));
        return Unit.INSTANCE;
    }
}
