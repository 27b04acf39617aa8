/*
 * Asks a MultiplePermissionsState to launch its request from within a coroutine. invoke makes a
 * new instance for the supplied continuation, calls invokeSuspend once and returns Unit without
 * using its result. If the launch throws ActivityNotFoundException, onNotFound is called and the
 * exception logged, so the coroutine completes normally.
 */
package app.ui4;

import android.content.ActivityNotFoundException;
import kotlin.ResultKt;
import com.lorrara.android.common.utils.LogUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import com.google.accompanist.permissions.MultiplePermissionsState;

public final class StartActivityRetryCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MultiplePermissionsState launcher;
    public final Function0 onNotFound;

    public StartActivityRetryCoroutine(MultiplePermissionsState permissionsRequest, Function0 function0, Continuation continuation) {
        super(2, continuation);
        this.launcher = permissionsRequest;
        this.onNotFound = function0;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The incoming scope is dropped; the permission state and callback carry over to the
        // instance bound to the new continuation.
        return new StartActivityRetryCoroutine(this.launcher, this.onNotFound, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        StartActivityRetryCoroutine startActivityRetryCoroutine = (StartActivityRetryCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        startActivityRetryCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, so no request is launched in that case.
        ResultKt.throwOnFailure(obj);
        MultiplePermissionsState request = this.launcher;
        try {
            request.launchMultiplePermissionRequest();
        } catch (ActivityNotFoundException e) {
            // The callback runs before logging, and the exception is swallowed rather than
            // rethrown.
            this.onNotFound.invoke();
            LogUtils.logErrorThrowable(e);
        }
        return Unit.INSTANCE;
    }
}
