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
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class HistoryViewModel extends BaseBillViewModel {
    public String currentKey;
    /**
     * SimpleDateFormat is not thread-safe, so use this instance from one thread at a time.
     */
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    public final M_2 refreshTrigger = new M_2();
    public final M_2 loadingState;
    public final M_2 resultState;
    public final M_2 errorState;
    public final L_2 summary;
    public String lastQuery;
    /** Whether the balance screen waits for an account's authentication or refund; their failure callbacks clear it. */
    public final MutableStateFlow<Boolean> authenticationPending = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    public final MutableStateFlow<Boolean> refundPending = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    /** The page token of the account's next bills page ("" asks for the first). */
    public String nextPageToken = "";
    /** Set once a bills page shorter than the page size arrived. */
    public final androidx.lifecycle.MutableLiveData<Boolean> noMoreData = new androidx.lifecycle.MutableLiveData<>(Boolean.FALSE);

    public HistoryViewModel() {
        // Loading, result and error all start as false.
        Boolean bool = Boolean.FALSE;
        this.loadingState = new M_2(bool);
        this.resultState = new M_2(bool);
        this.errorState = new M_2(bool);
        // summary is derived from refreshTrigger, so it is recomputed whenever refreshTrigger
        // changes.
        this.summary = g0_2.m(refreshTrigger, new BillDispatcher(this, 0));
        this.lastQuery = "";
    }

    @Override
    public final Object afterLoad(ContinuationImpl $completion) {
        // loads the dispatcher holder class before switching context
        Gh.f_2 dispatcher = N_2.a;
        Object object = D_2.J(Gh.e_2.c, new BillPageLoader(this, true, null), $completion);
        return object == CoroutineSingletons.COROUTINE_SUSPENDED ? object : Unit.INSTANCE;
    }

    @Override
    public final void reset() {
        // Clearing the key makes a fetch that starts after reset return null instead of loading
        // the old card.
        this.currentKey = null;
        this.lastQuery = "";
        this.refreshTrigger.k(x.a);
        this.errorState.k(Boolean.FALSE);
    }

    @Override
    public final Object fetchBills(ContinuationImpl $completion) {
        String it = this.currentKey;
        // With no key set, including right after reset(), the client is never called and null is
        // returned.
        if (it == null) {
            return null;
        }
        return ((BalanceBillClient) AppConfig.current().balanceClient).fetchPersonalBalanceCard(it, $completion);
    }

    @Override
    public final Object handleSelection(ReloadBalanceCoroutine state) {
        Object object = launchLoad(state);
        return object == CoroutineSingletons.COROUTINE_SUSPENDED ? object : Unit.INSTANCE;
    }
}
