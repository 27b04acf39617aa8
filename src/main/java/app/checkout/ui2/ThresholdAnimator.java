/*
 * Coroutine body that runs with a float argument against a shared PulseState. If the pulse is not
 * running, it either fires the bar callback, when the fraction exceeds the max scale, or launches
 * a PulseAnimation given 0 in the pulse's animation scope. In every case it then resets progress
 * to 0.
 */
package app.checkout.ui2;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class ThresholdAnimator extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PulseState state;

    public ThresholdAnimator(PulseState pulseState, Continuation continuation) {
        super(2, continuation);
        this.state = pulseState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        PulseState pulseState = this.state;
        ThresholdAnimator thresholdAnimator = new ThresholdAnimator(pulseState, continuation);
        return thresholdAnimator;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The float argument is boxed and passed to create, but the new instance keeps only state,
        // so the value itself does not affect the result.
        return ((ThresholdAnimator) create(Float.valueOf(((Number) obj).floatValue()), (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed value is a failure. The body contains no suspension point, so it
        // runs straight through in one call.
        ResultKt.throwOnFailure(obj);
        PulseState pulseState = this.state;
        if (!(Boolean) pulseState.getRunning().getValue()) {
            if (pulseState.getFraction() > pulseState.getMaxScale()) {
                ((Function0) pulseState.getBar().getValue()).invoke();
            } else {
                BuildersKt.launch(pulseState.getAnimationScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PulseAnimation(pulseState, 0.0f, null));
            }
        }
        pulseState.getProgress().setFloatValue(0.0f);
        // Returns 0 as a boxed Float after progress has been reset.
        return new Float(0.0f);
    }
}
