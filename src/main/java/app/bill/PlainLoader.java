package app.bill;

import app.config.AppConfig;
import balance.ui.ReloadBalanceCoroutine;
import billing.balance.bill.BalanceBillClient;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Each override here only picks the client call; loading and state handling come from
 * BaseBillViewModel.
 */
public final class PlainLoader extends BaseBillViewModel {

    @Override
    public final void reset() {
    }

    @Override
    public final Object fetchBills(ContinuationImpl $completion) {
        return ((BalanceBillClient) AppConfig.current().balanceClient).getBalanceCards($completion);
    }

    @Override
    public final Object handleSelection(ReloadBalanceCoroutine state) {
        Object o = launchLoad(state);
        // COROUTINE_SUSPENDED is passed up unchanged so the caller suspends too; any other result
        // becomes E_2.a.
        return o == CoroutineSingletons.COROUTINE_SUSPENDED ? o : Unit.INSTANCE;
    }
}
