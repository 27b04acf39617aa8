package app.bill;

import app.balance.api.BaseBean;
import balance.ui.ReloadBalanceCoroutine;
import yh.D_2;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RequestHandler extends BaseBillViewModel {
    public String key;
    public BaseBean request;

    @Override
    public final void reset() {
        this.key = null;
        this.request = null;
    }

    @Override
    public final Object fetchBills(ContinuationImpl $completion) {
        // The fields are read once into locals, so a reset() during the fetch does not change what
        // TokenFetcher gets.
        final String token = this.key;
        if (token == null) {
            return null;
        }
        BaseBean req = this.request;
        // Both key and request must be set; if either is null, the fetch returns null before
        // switching context.
        if (req == null) {
            return null;
        }
        // loads the dispatcher holder class before switching context
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        return D_2.J(Dispatchers.getIO(), new TokenFetcher(token, req, null), $completion);
    }

    @Override
    public final Object handleSelection(ReloadBalanceCoroutine state) {
        Object o = launchLoad(state);
        return o == CoroutineSingletons.COROUTINE_SUSPENDED ? o : Unit.INSTANCE;
    }
}
