// Not built: a continuation of Ktor's OkHttp engine (execute) under an app name; its owner class exists nowhere, and nothing builds it.
package app.adapters;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SubmitContinuation extends ContinuationImpl {
    /**
     * These fields hold submit's locals across suspension points.
     */
    public Kf.i L$0;
    public E5.k_2 L$1;
    public Ye.d_2 L$2;
    public int label;
    public final CalendarEvent owner;
    public Object result;

    public SubmitContinuation(CalendarEvent calendarEvent, ContinuationImpl continuation) {
        super(continuation);
        this.owner = calendarEvent;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The null arguments are not used on resume; submit restores its state from this
        // continuation.
        return this.owner.submit(null, null, null, null, this);
    }
}
