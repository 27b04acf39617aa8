/*
 * Ends a drag gesture. It is invoked with a float and a continuation and checks the owning
 * DragState. When no drag is in progress, it either fires the stored action or animates the offset
 * back to zero. It then zeroes the offset and returns 0f.
 */
package app.ui4;

import app.ui5.ResultChecks;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

public final class ProgressResetCoroutine extends SuspendLambda implements Function2 {
    public final DragState owner;

    public ProgressResetCoroutine(DragState dragState, Continuation continuation) {
        super(2, continuation);
        this.owner = dragState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        DragState dragState = this.owner;
        return new ProgressResetCoroutine(dragState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The float is boxed and handed to create, which ignores it; only the captured DragState
        // matters.
        float floatValue = ((Number) obj).floatValue();
        Continuation continuation = (Continuation) obj2;
        return ((ProgressResetCoroutine) create(Float.valueOf(floatValue), continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultChecks.throwIfFailure(obj);
        DragState dragState = this.owner;
        // While a drag is still active, neither the action nor the reset animation runs, but the
        // offset is still cleared below.
        if (!((Boolean) dragState.draggingState.getValue()).booleanValue()) {
            // Example with maxOffset 100: progress 120 runs the stored action, while progress 100
            // starts the reset animation because the comparison is strict.
            if (dragState.getProgress() > dragState.maxOffset) {
                Function0 function0 = (Function0) dragState.offsetState.getValue();
                function0.invoke();
            } else {
                // Mask 3 leaves the context and start arguments at their defaults. The reset runs
                // in the drag state's own animation scope, separate from this coroutine.
                BuildersKt.launch$default(dragState.animationScope, null, null, new ResetOffsetCoroutine(dragState, 0.0f, null), 3);
            }
        }
        // Cleared on every path, including the still-dragging one.
        dragState.offsetValue.setFloatValue(0.0f);
        return Float.valueOf(0.0f);
    }
}
