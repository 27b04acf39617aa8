/*
 * Loads bills with no key or state of its own, so reset has nothing to clear. fetchBills always
 * asks the shared balance client for the balance cards. handleSelection calls the inherited
 * launchLoad, passes a suspension marker up unchanged and otherwise returns Unit.
 */
package app.bill;

import app.config.AddressRemarkConfig;
import kotlin.coroutines.Continuation;
import billing.balance.bill.BalanceBillClient;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class PlainLoader extends BaseBillViewModel {

    @Override
    public final void reset() {
    }

    @Override
    public final Object fetchBills(Continuation $completion) {
        return ((BalanceBillClient) AddressRemarkConfig.get().balanceClient).getBalanceCards($completion);
    }

    @Override
    public final Object handleSelection(Continuation state) {
        Object o = launchLoad(state);
        return o == CoroutineSingletons.COROUTINE_SUSPENDED ? o : Unit.INSTANCE;
    }
}
