package app.brivora.ui;

/**
 * Holds the state of one suspended initBrivoRaSdk call, including the extra fields, between
 * resumes.
 */
public final class OrderContinuation extends Mf.c_2 {
    public OrderContinuation(Kf.d_2 $completion) {
        super($completion);
    }

    public Object result;
    public int label;
    public String token;
    public Uf.k_2 action;
    public Uf.o_2 source;
    public boolean flag;

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return BrivoRaScreen.initBrivoRaSdk(null, null, false, null, null, this);
    }
}
