package app.auth2;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import androidx.compose.ui.focus.FocusRequester;

import kotlin.jvm.functions.Function2;

import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;


/**
 * Focuses once: the email field when the view model's email is blank, otherwise the password field.
 * It has no suspension point.
 */
public final class LoginFocusCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FocusRequester emailFocus;
    public final FocusRequester passwordFocus;
    public final LoginViewModel viewModel;

    public LoginFocusCoroutine(LoginViewModel auth, FocusRequester emailFocus, FocusRequester passwordFocus, Continuation continuation) {
        super(2, continuation);
        this.viewModel = auth;
        this.emailFocus = emailFocus;
        this.passwordFocus = passwordFocus;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        LoginViewModel auth = this.viewModel;
        FocusRequester emailFocus = this.emailFocus;
        FocusRequester passwordFocus = this.passwordFocus;
        // create copies the captured view model and both focus requesters, so each run works on its own
        // instance.
        return new LoginFocusCoroutine(auth, emailFocus, passwordFocus, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every invoke builds a fresh copy through create and runs it straight away with Unit.
        LoginFocusCoroutine obj3 = (LoginFocusCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        obj3.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine is resumed with a failed result, before any focus request.
        ResultKt.throwOnFailure(obj);
        LoginViewModel auth = this.viewModel;
        if (StringsKt.isBlank(auth.getEmail())) {
            androidx.compose.ui.focus.a_2.requestFocus(this.emailFocus);
            return Unit.INSTANCE;
        }
        androidx.compose.ui.focus.a_2.requestFocus(this.passwordFocus);
        return Unit.INSTANCE;
    }
}
