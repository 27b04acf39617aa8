/*
 * Drives a bill detail page keyed by articleId. fetchBills asks the shared balance client for the
 * meal point card of that id. afterLoad runs a BillDetailFragment task on the IO dispatcher, and
 * handleSelection hands over to the inherited launchLoad. summaryState comes from refreshTrigger
 * through a switchMap built with BillDispatcher selector 2. articleId must be set before a load.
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

public final class DetailViewModel extends BaseBillViewModel {
    public String articleId;
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    public final MutableLiveData refreshTrigger = new MutableLiveData();
    /**
     * switchMap calls the BillDispatcher function again for every value written to refreshTrigger,
     * and summaryState then follows the LiveData that call returns.
     */
    public final LiveData summaryState = Transformations.switchMap(this.refreshTrigger, (Function1) new BillDispatcher(this, 2));
    public final MutableLiveData loadingState;
    public String summary;
    /** The loaded detail the page shows (BillDispatcher 10 puts it into the page state); null until one is loaded. */
    public Object detail;

    public DetailViewModel() {
        Boolean bool = Boolean.FALSE;
        // Starts false, so observers see no load running before the first one.
        this.loadingState = new MutableLiveData(bool);
        this.summary = "";
    }

    @Override
    public final Object afterLoad(Continuation $completion) {
        // loads the dispatcher holder class before switching context
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        Object object = BuildersKt.withContext(Dispatchers.getIO(), new BillDetailFragment(this, true), $completion);
        // If withContext suspends, the COROUTINE_SUSPENDED marker must go up unchanged so the
        // caller suspends too. Otherwise the result is dropped and Unit is returned.
        return object == CoroutineSingletons.COROUTINE_SUSPENDED ? object : Unit.INSTANCE;
    }

    @Override
    public final Object fetchBills(Continuation $completion) {
        String it = this.articleId;
        // With no id there is nothing to ask for, so null is returned as the fetch result and the
        // client is never called.
        if (it == null) {
            return null;
        }
        return ((BalanceBillClient) AddressRemarkConfig.get().balanceClient).fetchMealPointCard(it, $completion);
    }

    @Override
    public final void reset() {
        this.articleId = null;
        this.summary = "";
        // Any value written here reruns the switchMap, so summaryState is rebuilt for the cleared
        // page.
        this.refreshTrigger.setValue(Collections.emptyList());
        this.loadingState.setValue(Boolean.FALSE);
    }

    @Override
    public final Object handleSelection(Continuation state) {
        Object object = launchLoad(state);
        return object == CoroutineSingletons.COROUTINE_SUSPENDED ? object : Unit.INSTANCE;
    }
}
