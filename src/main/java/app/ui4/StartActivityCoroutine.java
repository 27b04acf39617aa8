package app.ui4;

import android.content.ActivityNotFoundException;
import app.ui5.ResultChecks;
import com.lorrara.android.common.utils.LogUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import permissions.PermissionsRequest;

/**
 * Launches the request once without suspending. If no activity can handle it, onNotFound runs and
 * the error is logged.
 */
public final class StartActivityCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PermissionsRequest launcher;
    public final Function0 onNotFound;

    public StartActivityCoroutine(PermissionsRequest permissionsRequest, Function0 function0, Continuation continuation) {
        this.launcher = permissionsRequest;
        this.onNotFound = function0;
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new StartActivityCoroutine(this.launcher, this.onNotFound, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the body straight through and always returns Unit, never the suspension marker.
        StartActivityCoroutine startActivityCoroutine = (StartActivityCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        startActivityCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultChecks.throwIfFailure(obj);
        PermissionsRequest request = this.launcher;
        try {
            request.launch();
        } catch (ActivityNotFoundException e) {
            // The callback runs before the error is logged.
            this.onNotFound.invoke();
            LogUtils.logErrorThrowable(e);
        }
        return Unit.INSTANCE;
    }
}
