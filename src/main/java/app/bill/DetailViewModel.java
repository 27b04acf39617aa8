package app.bill;

import Hf.x;
import androidx.lifecycle.L_2;
import androidx.lifecycle.M_2;
import androidx.lifecycle.g0_2;
import app.config.AppConfig;
import balance.ui.ReloadBalanceCoroutine;
import billing.balance.bill.BalanceBillClient;
import yh.D_2;
import yh.N_2;

import java.text.SimpleDateFormat;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DetailViewModel extends BaseBillViewModel {
    public String articleId;
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    public final M_2 refreshTrigger = new M_2();
    /**
     * Field initializers run in textual order, so refreshTrigger must stay declared above this
     * line or it would still be null here.
     */
    public final L_2 summaryState = g0_2.m(this.refreshTrigger, new BillDispatcher(this, 2));
    public final M_2 loadingState;
    public String summary;
    /** The loaded detail the page shows (BillDispatcher 10 puts it into the page state); null until one is loaded. */
    public Object detail;

    public DetailViewModel() {
        // loadingState starts as false, and summary starts as empty text, not null.
        Boolean bool = Boolean.FALSE;
        this.loadingState = new M_2(bool);
        this.summary = "";
    }

    @Override
    public final Object afterLoad(ContinuationImpl $completion) {
        // loads the dispatcher holder class before switching context
        Gh.f_2 dispatcher = N_2.a;
        Object object = D_2.J(Gh.e_2.c, new BillDetailFragment(this, true, null), $completion);
        return object == CoroutineSingletons.COROUTINE_SUSPENDED ? object : Unit.INSTANCE;
    }

    @Override
    public final Object fetchBills(ContinuationImpl $completion) {
        String it = this.articleId;
        // Without an article id the client is never called, and the fetch returns null.
        if (it == null) {
            return null;
        }
        return ((BalanceBillClient) AppConfig.current().balanceClient).fetchMealPointCard(it, $completion);
    }

    @Override
    public final void reset() {
        // The id is cleared before refreshTrigger changes, so work started by that change sees no
        // id.
        this.articleId = null;
        this.summary = "";
        this.refreshTrigger.k(x.a);
        this.loadingState.k(Boolean.FALSE);
    }

    @Override
    public final Object handleSelection(ReloadBalanceCoroutine state) {
        Object object = launchLoad(state);
        return object == CoroutineSingletons.COROUTINE_SUSPENDED ? object : Unit.INSTANCE;
    }
}
