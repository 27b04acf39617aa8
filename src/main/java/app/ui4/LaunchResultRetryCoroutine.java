/*
 * Launches the permission request held by a MutablePermissionState from inside a coroutine. invoke
 * creates a new instance for the given continuation, runs invokeSuspend once and returns Unit
 * whatever that call yields. invokeSuspend fetches the state's launcher and launches it with the
 * state's permission. An ActivityNotFoundException from that launch triggers onNotFound and is
 * logged rather than thrown.
 */
package app.ui4;

import android.content.ActivityNotFoundException;
import androidx.activity.result.ActivityResultLauncher;
import kotlin.ResultKt;
import com.lorrara.android.common.utils.LogUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import com.google.accompanist.permissions.MutablePermissionState;

public final class LaunchResultRetryCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutablePermissionState launcher;
    public final Function0 onNotFound;

    public LaunchResultRetryCoroutine(MutablePermissionState permissionRequest, Function0 function0, Continuation continuation) {
        // Arity 2 corresponds to the scope and continuation this Function2 is invoked with.
        super(2, continuation);
        this.launcher = permissionRequest;
        this.onNotFound = function0;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The incoming scope is dropped. Only the permission state and callback carry over to the
        // instance bound to the new continuation.
        return new LaunchResultRetryCoroutine(this.launcher, this.onNotFound, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LaunchResultRetryCoroutine launchResultRetryCoroutine = (LaunchResultRetryCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        launchResultRetryCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, so no launch happens in that case.
        ResultKt.throwOnFailure(obj);
        MutablePermissionState request = this.launcher;
        try {
            ActivityResultLauncher resultLauncher = request.getLauncher$permissions_release();
            if (resultLauncher != null) {
                resultLauncher.launch(request.getPermission());
            } else {
                resultLauncher = null;
            }
            // When the state has no launcher, IllegalStateException is thrown. It is outside the
            // caught type, so it leaves the coroutine.
            if (resultLauncher == null) {
                throw new IllegalStateException("ActivityResultLauncher cannot be null");
            }
        } catch (ActivityNotFoundException e) {
            // onNotFound is called before the exception is logged, and execution then falls
            // through to return Unit.
            this.onNotFound.invoke();
            LogUtils.logErrorThrowable(e);
        }
        return unit;
    }
}
