package app.login4;

import app.event.SessionStateCollector;

/**
 * Holds the state of one suspended processState call between resumes.
 */
public final class SourceContinuation extends Mf.c_2 {
    public final SessionStateCollector source;

    public SourceContinuation(SessionStateCollector source, Kf.d_2 $completion) {
        super($completion);
        this.source = source;
    }

    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        // Re-enters with a null state, because the state needed to resume is kept in this frame.
        return this.source.processState(null, this);
    }
}
