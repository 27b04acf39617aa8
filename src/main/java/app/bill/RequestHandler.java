/*
 * Loads bills only when both a key and a BaseBean request are set. fetchBills returns null if
 * either one is missing; otherwise it passes a TokenFetcher built from both to D_2.J and returns
 * what that call returns. reset clears both values, so they must be set again before the next
 * load.
 */
package app.bill;

import Gf.E_2;
import app.balance.api.BaseBean;
import balance.ui.ReloadBalanceCoroutine;
import yh.D_2;
import yh.N_2;

public final class RequestHandler extends BaseBillViewModel {
    public String key;
    public BaseBean request;

    @Override
    public final void reset() {
        this.key = null;
        this.request = null;
    }

    @Override
    public final Object fetchBills(Mf.c_2 $completion) {
        // The key is read once into a local, so the TokenFetcher receives the same value this null
        // check saw.
        final String token = this.key;
        if (token == null) {
            return null;
        }
        BaseBean req = this.request;
        if (req == null) {
            return null;
        }
        // loads the dispatcher holder class before switching context
        Gh.f_2 dispatcher = N_2.a;
        return D_2.J(Gh.e_2.c, new TokenFetcher(token, req, null), $completion);
    }

    @Override
    public final Object handleSelection(ReloadBalanceCoroutine state) {
        Object o = launchLoad(state);
        // A suspension marker from launchLoad is passed up unchanged. Any other result becomes
        // E_2.a.
        return o == Lf.a_2.COROUTINE_SUSPENDED ? o : E_2.a;
    }
}
