/*
 * Runs for each AccountInfo value passed to invoke, on behalf of PushSessionViewModel. When the
 * session repository reports a login, it launches NotificationSyncJob in the view model's scope;
 * otherwise it does nothing. invoke builds a fresh instance through create and runs invokeSuspend
 * at once, so the body never suspends and each call returns Unit.
 */
package app.launch;

import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.order.model.AccountInfo;
import kotlin.ResultKt;

public final class ConnectionCheckCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PushSessionViewModel viewModel;

    public ConnectionCheckCoroutine(PushSessionViewModel pushSessionViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = pushSessionViewModel;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        return new ConnectionCheckCoroutine(this.viewModel, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        ConnectionCheckCoroutine connectionCheckCoroutine = (ConnectionCheckCoroutine) create((AccountInfo) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        connectionCheckCoroutine.invokeSuspend(unit);
        return unit;
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value is a failed Result; invoke always passes Unit, so that path
        // cannot fire from it.
        ResultKt.throwOnFailure(obj);
        PushSessionViewModel pushSessionViewModel = this.viewModel;
        if (pushSessionViewModel.sessionRepository.isLoggedIn()) {
            // The job is a child of viewModelScope, so clearing the view model cancels it. This
            // coroutine returns without waiting for the job.
            BuildersKt.launch(ViewModelKt.getViewModelScope(pushSessionViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NotificationSyncJob(pushSessionViewModel, null));
        }
        return Unit.INSTANCE;
    }
}
