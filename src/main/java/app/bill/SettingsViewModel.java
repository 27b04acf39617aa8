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

public final class SettingsViewModel extends BaseBillViewModel {
    public String userId;
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    public final M_2 refreshTrigger = new M_2();
    /**
     * Built from refreshTrigger in an initializer, which only works because refreshTrigger is
     * declared on the line above.
     */
    public final L_2 summaryState = g0_2.m(this.refreshTrigger, new BillDispatcher(this, 3));
    public final M_2 loadingState;
    public String summary;

    public SettingsViewModel() {
        // loadingState starts as false, and summary starts as empty text, not null.
        Boolean bool = Boolean.FALSE;
        this.loadingState = new M_2(bool);
        this.summary = "";
    }

    @Override
    public final Object afterLoad(ContinuationImpl $completion) {
        // loads the dispatcher holder class before switching context
        Gh.f_2 dispatcher = N_2.a;
        Object object = D_2.J(Gh.e_2.c, new OrderEffect(this, true, null), $completion);
        return object == CoroutineSingletons.COROUTINE_SUSPENDED ? object : Unit.INSTANCE;
    }

    @Override
    public final Object fetchBills(ContinuationImpl $completion) {
        String it = this.userId;
        // Without a user id the client is never called, and the fetch returns null.
        if (it == null) {
            return null;
        }
        return ((BalanceBillClient) AppConfig.current().balanceClient).fetchSubsidyBalanceCard(it, $completion);
    }

    @Override
    public final void reset() {
        // The id is cleared before refreshTrigger changes, so anything reacting to that change
        // sees no id.
        this.userId = null;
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
