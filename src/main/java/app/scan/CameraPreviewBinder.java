/*
 * Coroutine body that, once started in a CoroutineScope, registers a camera-binding
 * CameraOrHierarchyTask (action 0) as a listener on the camera provider future, so binding runs on
 * the given executor when the future completes. create copies the captured fields into a fresh
 * instance for each continuation. invoke goes through create and then invokeSuspend.
 */
package app.scan;

import androidx.compose.runtime.MutableLongState;

import kotlin.Unit;

import androidx.camera.view.PreviewView;
import androidx.lifecycle.LifecycleOwner;

import androidx.camera.lifecycle.ProcessCameraProvider;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import com.google.common.util.concurrent.ListenableFuture;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

import java.util.concurrent.Executor;

import kotlinx.coroutines.CoroutineScope;

public final class CameraPreviewBinder extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ListenableFuture providerFuture;
    public final Executor executor;
    public final PreviewView previewView;
    public final ProcessCameraProvider cameraBinder;
    public final LifecycleOwner lifecycleOwner;
    public final Function1 resultCallback;
    public final MutableLongState scanState;

    public CameraPreviewBinder(ListenableFuture providerFuture, Executor executor, PreviewView previewView, ProcessCameraProvider cameraBinder, LifecycleOwner lifecycleOwner, Function1 resultCallback, MutableLongState scanState, Continuation continuation) {
        // Arity 2 matches the Function2 shape: a CoroutineScope receiver plus the completion
        // continuation.
        super(2, continuation);
        this.providerFuture = providerFuture;
        this.executor = executor;
        this.previewView = previewView;
        this.cameraBinder = cameraBinder;
        this.lifecycleOwner = lifecycleOwner;
        this.resultCallback = resultCallback;
        this.scanState = scanState;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The value argument is ignored; the new instance carries only the captured fields and the
        // new continuation.
        return new CameraPreviewBinder(this.providerFuture, this.executor, this.previewView, this.cameraBinder, this.lifecycleOwner, this.resultCallback, this.scanState, continuation);
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        // The receiver must be a CoroutineScope, or the cast throws before any work is done.
        return ((CameraPreviewBinder) create((CoroutineScope) receiver, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resumption result is rethrown here, before the listener is registered.
        ResultKt.throwOnFailure(result);
        // Binds the camera once the provider future completes.
        this.providerFuture.addListener(new CameraOrHierarchyTask(this.previewView, this.cameraBinder, this.lifecycleOwner, this.resultCallback, this.scanState, 0), this.executor);
        // Returns without suspending, so finishing this coroutine does not mean the camera is
        // bound yet.
        return Unit.INSTANCE;
    }
}
