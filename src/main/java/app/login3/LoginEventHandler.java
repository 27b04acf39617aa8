/*
 * Coroutine body that performs the side effect for one login event. create copies the message
 * state, activity, view model and navigator into a new instance and keeps the event in value.
 * invoke runs invokeSuspend once and returns Unit. Toasts go to the message state, a login success
 * opens the main activity, the forget-password effects open the email verification flow, and the
 * frozen-account and update-password effects navigate. Events that are not LoginEvent are ignored.
 */
package app.login3;

import android.app.Activity;

import app.auth3.VerificationScreens;
import app.auth4.ScanResult;
import app.cart.detail.ComposeScreens;
import app.cart.detail.FrozenAccountScreen;
import app.errors.Event;
import app.frozenaccount.FrozenAccountInfo;
import app.lambda.ViewModelFunction;
import app.settings.AccountAction;
import app.settings.LoginFlow;
import app.settings.PaymentHelper;
import app.ui4.MessageState;

import com.lorrara.android.data.model.OAuthToken;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import androidx.navigation.NavHostController;

public final class LoginEventHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Activity activity;
    public final NavHostController navigator;
    public final MessageState service;
    public Object value;
    public final LoginViewModel viewModel;

    public LoginEventHandler(MessageState messageState, Continuation continuation, Activity activity, LoginViewModel loginViewModel, NavHostController navigator) {
        super(2, continuation);
        this.service = messageState;
        this.activity = activity;
        this.viewModel = loginViewModel;
        this.navigator = navigator;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        LoginViewModel viewModel = this.viewModel;
        NavHostController navigator = this.navigator;
        LoginEventHandler loginEventHandler = new LoginEventHandler(service, continuation, activity, viewModel, navigator);
        loginEventHandler.value = obj;
        return loginEventHandler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be an Event and the second a Continuation, and the invokeSuspend
        // result is discarded.
        LoginEventHandler loginEventHandler = (LoginEventHandler) create((Event) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        loginEventHandler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Event event = (Event) value;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        if (event instanceof LoginEvent) {
            LoginEvent loginEvent = (LoginEvent) event;
            if (loginEvent instanceof LoginVersionToast) {
                String text = ((LoginVersionToast) loginEvent).text;
                MessageState.setText(service, text);
            } else if (loginEvent instanceof LoginThreeSuccessEffect) {
                OAuthToken oAuthToken = ((LoginThreeSuccessEffect) loginEvent).token;
                // Profile, session timeout and session key are read when the event is handled, so
                // openMainActivity gets the view model's values at that moment.
                ScanResult scanResult = viewModel.userProfile;
                Long sessionTimeout = viewModel.sessionTimeout;
                String sessionKey = viewModel.sessionKey;
                ViewModelFunction viewModel2 = new ViewModelFunction(viewModel, 7);
                PaymentHelper.INSTANCE.openMainActivity(activity, oAuthToken, scanResult, sessionTimeout, sessionKey, null, viewModel2);
            } else if (loginEvent instanceof ForgetPasswordThreeSuccessEffect) {
                String email = ((ForgetPasswordThreeSuccessEffect) loginEvent).email;
                LoginFlow loginFlow = LoginFlow.FORGET_THREE_PASSWORD;
                // Both forget-password branches pass the same action and email. They differ only
                // in the LoginFlow value, three or four.
                VerificationScreens.trackSmsSend(navigator, AccountAction.EMAIL_FORGET_PASSWORD, email, null, null, null, loginFlow, null, null, 220);
            } else if (loginEvent instanceof ForgetPasswordFourSuccessEffect) {
                String email = ((ForgetPasswordFourSuccessEffect) loginEvent).email;
                LoginFlow loginFlow = LoginFlow.FORGET_FOUR_PASSWORD;
                VerificationScreens.trackSmsSend(navigator, AccountAction.EMAIL_FORGET_PASSWORD, email, null, null, null, loginFlow, null, null, 220);
            } else if (loginEvent instanceof Go2FrozenEffect) {
                // The event itself is cast to FrozenAccountInfo, so a Go2FrozenEffect that is not
                // also a FrozenAccountInfo throws ClassCastException.
                FrozenAccountScreen.show(navigator, (FrozenAccountInfo) loginEvent, false);
            } else {
                if (!(loginEvent instanceof UpdatePasswordEffect)) {
                    // A new LoginEvent subtype needs a branch above, or handling it throws here.
                    throw new NoWhenBranchMatchedException();
                }
                // navigator.popBackStack() runs before reportPasswordState. Keep this order when editing the
                // branch.
                navigator.popBackStack();
                ComposeScreens.reportPasswordState(navigator, true, false, ((UpdatePasswordEffect) loginEvent).getPasswordComplexityDisplay(), null);
            }
        }
        return Unit.INSTANCE;
    }
}
