/*
 * Holds the state of a personal balance history screen keyed by currentKey. fetchBills asks the
 * shared balance client for the personal balance card of that key. afterLoad runs a BillPageLoader
 * on the IO dispatcher, and handleSelection defers to the inherited launchLoad. Besides the
 * loading, result and error flags, it keeps paging state and two pending flags held as StateFlows.
 * summary follows refreshTrigger through a switchMap with BillDispatcher selector 0. reset clears
 * only the key, the query, the trigger and the error flag.
 */
package app.bill;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import kotlin.jvm.functions.Function1;
import app.config.AddressRemarkConfig;
import kotlin.coroutines.Continuation;
import billing.balance.bill.BalanceBillClient;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

import java.text.SimpleDateFormat;
import java.util.Collections;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class HistoryViewModel extends BaseBillViewModel {
    public String currentKey;
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    public final MutableLiveData refreshTrigger = new MutableLiveData();
    public final MutableLiveData loadingState;
    public final MutableLiveData resultState;
    public final MutableLiveData errorState;
    public final LiveData summary;
    public String lastQuery;
    /** Whether the balance screen waits for an account's authentication or refund; their failure callbacks clear it. */
    public final MutableStateFlow<Boolean> authenticationPending = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    public final MutableStateFlow<Boolean> refundPending = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    /** The page token of the account's next bills page ("" asks for the first). */
    public String nextPageToken = "";
    /** Set once a bills page shorter than the page size arrived. */
    public final androidx.lifecycle.MutableLiveData<Boolean> noMoreData = new androidx.lifecycle.MutableLiveData<>(Boolean.FALSE);

    public HistoryViewModel() {
        Boolean bool = Boolean.FALSE;
        // All three flags start false before any load.
        this.loadingState = new MutableLiveData(bool);
        this.resultState = new MutableLiveData(bool);
        this.errorState = new MutableLiveData(bool);
        // refreshTrigger is already set by its field initializer at this point. Every later value
        // written to it replaces the source that summary follows.
        this.summary = Transformations.switchMap(refreshTrigger, (Function1) new BillDispatcher(this, 0));
        this.lastQuery = "";
    }

    @Override
    public final Object afterLoad(Continuation $completion) {
        // loads the dispatcher holder class before switching context
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        Object object = BuildersKt.withContext(Dispatchers.getIO(), new BillPageLoader(this, true), $completion);
        // A suspension marker from withContext is passed up as is. Any direct result is replaced
        // by Unit.
        return object == CoroutineSingletons.COROUTINE_SUSPENDED ? object : Unit.INSTANCE;
    }

    @Override
    public final void reset() {
        this.currentKey = null;
        this.lastQuery = "";
        // Writing the empty list reruns the switchMap, so summary is rebuilt for the cleared key.
        this.refreshTrigger.setValue(Collections.emptyList());
        this.errorState.setValue(Boolean.FALSE);
    }

    @Override
    public final Object fetchBills(Continuation $completion) {
        String it = this.currentKey;
        // Without a key, fetchBills returns null and the client is never reached.
        if (it == null) {
            return null;
        }
        // The key goes to the client unchanged. Whatever the call returns, a result or the
        // suspension marker, goes straight back to the caller.
        return ((BalanceBillClient) AddressRemarkConfig.get().balanceClient).fetchPersonalBalanceCard(it, $completion);
    }

    @Override
    public final Object handleSelection(Continuation state) {
        Object object = launchLoad(state);
        return object == CoroutineSingletons.COROUTINE_SUSPENDED ? object : Unit.INSTANCE;
    }
}
