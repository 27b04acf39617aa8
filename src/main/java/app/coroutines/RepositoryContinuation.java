/*
 * Saved state for SuspendRunner.runSuspend across suspensions: the resume label, the result, a
 * step, a Mutex and an index. On resume it stores the result, sets the sign bit of label, and
 * calls runSuspend again with this object.
 */
package app.coroutines;

import kotlinx.coroutines.sync.Mutex;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RepositoryContinuation extends ContinuationImpl {
    public PrepareSessionAction step;
    public Mutex config;
    public int index;
    public Object result;
    public int label;
    public final SuspendRunner owner;

    public RepositoryContinuation(SuspendRunner owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.runSuspend(null, this);
    }
}
