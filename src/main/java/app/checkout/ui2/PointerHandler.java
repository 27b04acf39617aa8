/*
 * Acts as a suspending pointer-input handler that starts one of four gesture or coroutine routines
 * on the given PointerScope, chosen by mode. The two constructor objects are cast differently in
 * each mode, so callers must pair each mode with the matching types. Every branch returns the
 * suspension marker unchanged when the routine suspends, and returns Unit once it finishes.
 */
package app.checkout.ui2;

import base.Unit;

import coroutines.Continuation;

import intrinsics.CoroutineSingletons;

import functions.Function0;
import functions.Function1;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import app.camera2.ActionCallback;

import app.executor.ExecutorWrapper;

import app.screens.ActionProvider;
import app.screens.BindingScope;

import app.state.MutableState;

import client.plugins.PressLambda;

import gestures.PressGestures;
import gestures.SkuVariant;
import gestures.SortedListWrapper;

import node.NodeUtils;

import platform.ViewConfig;

import pointer.PointerInputNode;
import pointer.PointerScope;

import recharge.RechargeRepository;
import recharge.RepositoryLambda;

import launch.CoroutineLauncher;

public final class PointerHandler implements PointerInputEventHandler {
    public final int mode;
    public final Object first;
    public final Object second;

    public PointerHandler(Object first, Object second, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(PointerScope scope, Continuation continuation) {
        // Mode 0 expects a MutableState and a Function0 tap callback, mode 1 a MutableState and a
        // Function1, mode 2 an ActionProvider and a RechargeRepository, and any other mode an a_2
        // instance and an ActionProvider.
        switch (this.mode) {
            case 0: {
                MutableState state = (MutableState) this.first;
                PressLambda pressLambda = new PressLambda(state, null, 7);
                Function0 onTap = (Function0) this.second;
                Object detectGesture = SkuVariant.detectGesture(scope, pressLambda, new ActionCallback(12, onTap), continuation, 3);
                // Comparing against COROUTINE_SUSPENDED lets the caller suspend when detectGesture
                // does, while a completed result of any value is replaced by Unit.
                return detectGesture != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : detectGesture;
            }
            case 1: {
                MutableState state = (MutableState) this.first;
                Function1 onChange = (Function1) this.second;
                Object detectGesture = SkuVariant.detectGesture(scope, null, new SortedListWrapper(state, onChange, 21), continuation, 7);
                return detectGesture != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : detectGesture;
            }
            case 2: {
                ActionProvider provider = (ActionProvider) this.first;
                RechargeRepository repository = (RechargeRepository) this.second;
                Object runScoped = CoroutineLauncher.runScoped(new BindingScope(scope, provider, repository, null), continuation);
                return runScoped != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : runScoped;
            }
            default: {
                // The default branch casts the scope itself to PointerInputNode so it can reach
                // its layout node's viewConfig. That branch therefore works only when the scope is
                // such a node.
                PointerInputNode inputNode = (PointerInputNode) scope;
                ViewConfig viewConfig = NodeUtils.requireLayoutNode(inputNode).viewConfig;
                ExecutorWrapper executorWrapper = new ExecutorWrapper(viewConfig);
                io.sentry.clientreport.a_2 adapter = (io.sentry.clientreport.a_2) this.first;
                ActionProvider provider = (ActionProvider) this.second;
                Object detectPresses = PressGestures.detectPresses(scope, new RepositoryLambda(adapter, executorWrapper, provider, null), continuation);
                return detectPresses != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : detectPresses;
            }
        }
    }
}
