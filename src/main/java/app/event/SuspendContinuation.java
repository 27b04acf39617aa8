/*
 * Resume record for FaceSettingsEffectHandler.handleState. It keeps the resumed value in result,
 * and on each resume it marks label's sign bit and calls handleState again with itself.
 */
package app.event;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final FaceSettingsEffectHandler handler;

    public SuspendContinuation(FaceSettingsEffectHandler handler, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.handler = handler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing Integer.MIN_VALUE sets only the sign bit, so label 1 becomes -2147483647 and the
        // low bits are kept.
        this.label |= Integer.MIN_VALUE;
        return this.handler.handleState(null, this);
    }
}
