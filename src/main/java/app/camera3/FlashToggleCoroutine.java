/*
 * Coroutine body that passes the captured enabled value to the camera control's e method. It
 * reaches that control through the shared static CameraScreenKt.camera. invoke creates a fresh
 * instance and runs the body synchronously, and the body returns Unit.
 */
package app.camera3;

import base.Unit;

import continuations.Continuation;

import intrinsics.CoroutineSingletons;

import suspending.SuspendLambda;

import camera.CameraHolder;

import functions.Function2;

import androidx.camera.core.impl.w0_2;

import app.ui5.ResultUtils;

import scopes.CoroutineScope;

public final class FlashToggleCoroutine extends SuspendLambda implements Function2 {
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
        FlashToggleCoroutine coroutine = (FlashToggleCoroutine) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed result before touching the camera.
        ResultUtils.throwIfFailure(result);
        CameraHolder holder = CameraScreenKt.camera;
        // If no camera holder is set or its controller has no control yet, the launch does
        // nothing, and the value is not kept for later.
        if (holder != null) {
            w0_2 control = holder.controller.control;
            if (control != null) {
                control.e(this.enabled);
            }
        }
        return Unit.INSTANCE;
    }
}
