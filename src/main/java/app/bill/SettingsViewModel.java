/*
 * Drives a subsidy balance screen keyed by userId. fetchBills asks the shared balance client for
 * the subsidy balance card of that user. afterLoad runs an OrderEffect task on the IO dispatcher,
 * and handleSelection hands over to the inherited launchLoad. summaryState follows refreshTrigger
 * through a switchMap with BillDispatcher selector 3. Until userId is set, fetchBills returns null
 * without calling the client.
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

public final class SettingsViewModel extends BaseBillViewModel {
    public String userId;
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    public final MutableLiveData refreshTrigger = new MutableLiveData();
    public final LiveData summaryState = Transformations.switchMap(this.refreshTrigger, (Function1) new BillDispatcher(this, 3));
    public final MutableLiveData loadingState;
    public String summary;

    public SettingsViewModel() {
        Boolean bool = Boolean.FALSE;
        this.loadingState = new MutableLiveData(bool);
        this.summary = "";
    }

    @Override
    public final Object afterLoad(Continuation $completion) {
        // loads the dispatcher holder class before switching context
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        Object object = BuildersKt.withContext(Dispatchers.getIO(), new OrderEffect(this, true), $completion);
        // The suspension marker must reach the caller unchanged. A direct result is replaced by
        // Unit.
        return object == CoroutineSingletons.COROUTINE_SUSPENDED ? object : Unit.INSTANCE;
    }

    @Override
    public final Object fetchBills(Continuation $completion) {
        String it = this.userId;
        if (it == null) {
            return null;
        }
        return ((BalanceBillClient) AddressRemarkConfig.get().balanceClient).fetchSubsidyBalanceCard(it, $completion);
    }

    @Override
    public final void reset() {
        this.userId = null;
        this.summary = "";
        // The written value reruns the switchMap, so summaryState reflects the cleared user.
        // loadingState is reset to false alongside it.
        this.refreshTrigger.setValue(Collections.emptyList());
        this.loadingState.setValue(Boolean.FALSE);
    }

    @Override
    public final Object handleSelection(Continuation state) {
        Object object = launchLoad(state);
        return object == CoroutineSingletons.COROUTINE_SUSPENDED ? object : Unit.INSTANCE;
    }
}
