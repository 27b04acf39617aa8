/*
 * Supplies the pointer-input body for several gesture setups, choosing one by kind and casting
 * target to the type that setup needs. Kinds 0 and 3 run a block inside awaitPointerEventScope,
 * and kinds 2 and 6 loop over gestures with GestureLoops.awaitEachGesture. Kind 1 delegates to the
 * target's own handler, while kinds 4 and 5 and the default open a coroutineScope. Whatever a
 * branch returns is reduced to either the suspension marker or Unit, so callers see an ordinary
 * suspending result.
 */
package app.calendar;

import app.state.ComposeScope;
import app.state.MutableState;

import app.screens.ActionProvider;
import app.screens.SaverValue;

import callbacks.DragCallback;

import clickable.PointerInputHandler;
import clickable.PressGestureBlock;
import clickable.PressGestureNode;

import drag.DragContext;

import gestures.DragGestureBlock;
import gestures.DragState;
import gestures.DragStateCallback;
import gestures.GestureLoops;

import handlers.DragHandler;

import listeners.DragListener;

import pointerinput.PointerInputScope;
import pointerinput.SuspendingPointerInputNode;

import lazylist.LazyListState;
import lazylist.ListGestureBlock;

import taps.TapGestureBlock;
import taps.TapNode;

import tracking.PointerTrackingBlock;

import coroutines.CoroutineLauncher;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class PointerHandler implements PointerInputEventHandler {
    public final int kind;
    /**
     * The runtime type must match kind: MutableState for 0, PointerInputHandler for 1,
     * PressGestureNode for 2, ComposeScope for 3, DragState for 4, LazyListState for 5, TapNode
     * for 6, and ActionProvider for any other kind. A mismatch fails with ClassCastException.
     */
    public final Object target;

    public PointerHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(PointerInputScope scope, Continuation cont) {
        Object res;
        switch (kind) {
            case 0: {
                MutableState state = (MutableState) target;
                PressStateAction blk = new PressStateAction(state, null);
                res = ((SuspendingPointerInputNode) scope).awaitPointerEventScope(blk, cont);
                break;
            }
            case 1: {
                res = ((PointerInputHandler) target).handlePointerInput(scope, cont);
                break;
            }
            case 2: {
                PressGestureBlock inner = new PressGestureBlock((PressGestureNode) target, null);
                res = GestureLoops.awaitEachGesture(scope, inner, cont);
                break;
            }
            case 3: {
                PointerTrackingBlock blk = new PointerTrackingBlock((ComposeScope) target, null);
                res = ((SuspendingPointerInputNode) scope).awaitPointerEventScope(blk, cont);
                break;
            }
            case 4: {
                DragState state2 = (DragState) target;
                // This one DragContext instance goes to the first callback, the DragHandler and
                // the DragListener, so all three work on the same context object.
                DragContext dragCtx = new DragContext(2);

                DragCallback first = new DragCallback(state2, dragCtx, 5);

                DragHandler second = new DragHandler(15, dragCtx, scope, state2);

                DragStateCallback third = new DragStateCallback(state2, 0);
                DragStateCallback fourth = new DragStateCallback(state2, 1);

                DragListener fifth = new DragListener(dragCtx, state2, 10);

                DragGestureBlock handler = new DragGestureBlock(
                        state2, scope, first, second, third, fourth, fifth, null);
                res = CoroutineLauncher.coroutineScope(handler, cont);
                break;
            }
            case 5: {
                ListGestureBlock block = new ListGestureBlock(
                        scope, (LazyListState) target, null);
                res = CoroutineLauncher.coroutineScope(block, cont);
                break;
            }
            case 6: {
                TapGestureBlock ws = new TapGestureBlock((TapNode) target, null);
                res = GestureLoops.awaitEachGesture(scope, ws, cont);
                break;
            }
            default: {
                ActionProvider store = (ActionProvider) target;
                SaverValue saver = new SaverValue(scope, store, null);
                res = CoroutineLauncher.coroutineScope(saver, cont);
                // This branch already folds any non-suspended result to Unit. The final return
                // applies the same reduction to every branch.
                if (res != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    res = Unit.INSTANCE;
                }
                break;
            }
        }
        // Pass suspension through; otherwise the handler completed.
        return res == CoroutineSingletons.COROUTINE_SUSPENDED ? res : Unit.INSTANCE;
    }
}
