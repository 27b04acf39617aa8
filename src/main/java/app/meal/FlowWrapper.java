/*
 * Flow that, on collect, builds a new Bh.d0_2 from the downstream collector and a number, then
 * collects the captured Bh.l_2 flow into it. The switch field picks the number: 6, 7 or 9, and 16
 * for any other value. collect returns COROUTINE_SUSPENDED unchanged and turns any other upstream
 * result into Unit.
 */
package app.meal;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class FlowWrapper implements Flow {
    public final int $switch_field$0;
    /**
     * Upstream flow; every collect call starts a new collection of it, and nothing from earlier
     * collections is kept here.
     */
    public final Bh.l_2 $this_unsafeFlow;

    public FlowWrapper(Bh.l_2 flow, int switchField) {
        this.$switch_field$0 = switchField;
        this.$this_unsafeFlow = flow;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        // Each variant wraps the downstream collector in a different collector mode.
        switch (this.$switch_field$0) {
            case 0: {
                // A new wrapper is made for each collect call, so two concurrent collections never
                // share one.
                Bh.d0_2 wrapped = new Bh.d0_2(collector, 6);
                Object result = this.$this_unsafeFlow.collect(wrapped, continuation);
                // For example, if upstream finishes at once with any value, the caller sees Unit.
                // If it suspends, the marker is passed back so the caller suspends too.
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 1: {
                Bh.d0_2 wrapped = new Bh.d0_2(collector, 7);
                Object result = this.$this_unsafeFlow.collect(wrapped, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 2: {
                Bh.d0_2 wrapped = new Bh.d0_2(collector, 9);
                Object result = this.$this_unsafeFlow.collect(wrapped, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            default: {
                Bh.d0_2 wrapped = new Bh.d0_2(collector, 16);
                Object result = this.$this_unsafeFlow.collect(wrapped, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
        }
    }
}
