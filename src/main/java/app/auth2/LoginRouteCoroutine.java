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
 * Routes once: runs onLoggedIn when n_2.H accepts the view model's email, otherwise onLoggedOut.
 * It has no suspension point.
 */
public final class LoginRouteCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FocusRequester onLoggedIn;
    public final FocusRequester onLoggedOut;
    public final LoginViewModel viewModel;

    public LoginRouteCoroutine(LoginViewModel auth, FocusRequester authNavHost, FocusRequester navAction2, Continuation continuation) {
        super(2, continuation);
        this.viewModel = auth;
        this.onLoggedIn = authNavHost;
        this.onLoggedOut = navAction2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        LoginViewModel auth = this.viewModel;
        FocusRequester authNavHost = this.onLoggedIn;
        FocusRequester navAction = this.onLoggedOut;
        // create copies the captured view model and both routes, so each run works on its own
        // instance.
        return new LoginRouteCoroutine(auth, authNavHost, navAction, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every invoke builds a fresh copy through create and runs it straight away with Unit.
        LoginRouteCoroutine obj3 = (LoginRouteCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        obj3.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine is resumed with a failed result, before any routing.
        ResultKt.throwOnFailure(obj);
        LoginViewModel auth = this.viewModel;
        if (StringsKt.isBlank(auth.getEmail())) {
            androidx.compose.ui.focus.a_2.requestFocus(this.onLoggedIn);
            return Unit.INSTANCE;
        }
        androidx.compose.ui.focus.a_2.requestFocus(this.onLoggedOut);
        return Unit.INSTANCE;
    }
}
