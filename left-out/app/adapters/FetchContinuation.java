// Not built: a continuation of Ktor's OkHttp engine under an app name; its owner class exists nowhere, and nothing builds it.
package app.adapters;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {
    public E5.k_2 L$0;
    public int label;
    public final CalendarEvent owner;
    public Object result;

    public FetchContinuation(CalendarEvent calendarEvent, ContinuationImpl continuation) {
        super(continuation);
        this.owner = calendarEvent;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks a resumed call, so fetch continues from label instead of
        // starting over.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetch(null, this);
    }
}
