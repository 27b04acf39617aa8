package app.camera3;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import androidx.camera.core.Camera;

import kotlin.jvm.functions.Function2;

import androidx.camera.core.CameraControl;

import app.ui5.ResultUtils;

import kotlinx.coroutines.CoroutineScope;

/**
 * Sends enabled to the current camera control without suspending.
 */
public final class FlashToggleCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean enabled;

    public FlashToggleCoroutine(boolean enabled, Continuation continuation) {
        super(2, continuation);
        this.enabled = enabled;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new FlashToggleCoroutine(this.enabled, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Each call runs a fresh copy synchronously and returns Unit.
        FlashToggleCoroutine coroutine = (FlashToggleCoroutine) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwIfFailure(result);
        // Reads the shared camera holder at run time. This is a no-op if the holder or its control
        // is null.
        Camera holder = CameraScreenKt.camera;
        if (holder != null) {
            CameraControl control = holder.getCameraControl();
            if (control != null) {
                control.enableTorch(this.enabled);
            }
        }
        return Unit.INSTANCE;
    }
}
