/*
 * Resumption record for SuspendRunner.runAndReset: it stores the resumed result and flags label
 * before calling back into the runner.
 */
package app.settings;

import kotlin.Unit;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeState extends ContinuationImpl {
    public int label;
    public Object result;
    public final SuspendRunner owner;

    public ResumeState(SuspendRunner owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resume, so runAndReset takes its saved state from this object; the
        // return value of that call is dropped, and Unit is returned.
        this.label |= Integer.MIN_VALUE;
        this.owner.runAndReset(this);
        return Unit.INSTANCE;
    }
}
