/*
 * A Flow that wraps the downstream collector in a Bh.d0_2 built with mode 2 for kind 0 and mode 3
 * otherwise, then collects the upstream through it. Both branches report COROUTINE_SUSPENDED when
 * the upstream collect suspended, and Unit once it finished.
 */
package app.login.tips;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class FlowCollectorWrapper implements Flow {
    public final int kind;
    public final Bh.v_2 upstream;

    public FlowCollectorWrapper(Bh.v_2 flow, int i) {
        this.kind = i;
        this.upstream = flow;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        switch (this.kind) {
            case 0:
                Bh.d0_2 flowCollectors = new Bh.d0_2(flowCollector, 2);
                Object objCollect = this.upstream.collect(flowCollectors, continuation);
                // Any result that is not a suspension, including a value returned by the upstream,
                // becomes Unit, so callers only ever see suspension or completion.
                if (objCollect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    objCollect = Unit.INSTANCE;
                }
                return objCollect == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect : Unit.INSTANCE;
            default:
                Bh.d0_2 flowCollectors2 = new Bh.d0_2(flowCollector, 3);
                Object objCollect2 = this.upstream.collect(flowCollectors2, continuation);
                if (objCollect2 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    objCollect2 = Unit.INSTANCE;
                }
                return objCollect2 == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect2 : Unit.INSTANCE;
        }
    }
}
