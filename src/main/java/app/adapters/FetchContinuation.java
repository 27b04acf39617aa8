package app.adapters;

public final class FetchContinuation extends Mf.c_2 {
    public E5.k_2 L$0;
    public int label;
    public final CalendarEvent owner;
    public Object result;

    public FetchContinuation(CalendarEvent calendarEvent, Mf.c_2 continuation) {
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
