/*
 * Builds the data source for an account balance screen from a UserAccount, with type choosing how
 * much to load. Type 0 zips four sources: the balance list, the special-account related call, a
 * BoolSingle built on RequestCallbacks, and the first page of transactions. Type 1 zips only
 * balances and the related call. Any other type fetches the next transaction page after the
 * fragment's lastUniqueId. Each request goes to the legacy BillApiRequest paths or to BillApi,
 * depending on isLegacyPay, and the zipped results are handed to a SpecialAccountMerger built from
 * the fragment and account.
 */
package app.balance;

import com.lorrara.android.common.beans.UserAccount;
import com.lorrara.android.common.api.requests.GeneralRequest;
import com.lorrara.android.common.api.requests.LorraraRequest;
import com.lorrara.android.common.api.requests.RequestCallbacks;

import app.async.Source;
import app.callbacks.ActionCallback;
import app.combine.Sources;
import app.functions.Function2;
import app.mappers.ResponseMapper;
import app.order.detail.DefaultValueCallable;
import app.sources.BoolSingle;
import app.ui5.BillApi;
import app.ui5.PopupComposablesKt;

/**
 * A Function2 whose apply turns the current UserAccount into a source; one instance serves one of
 * the three load modes.
 */
public final class AccountBillLoader implements Function2 {
    /**
     * 0 selects the full load, 1 selects balances plus related accounts, and any other value
     * selects the next transaction page.
     */
    public final int type;
    /**
     * Passed to SpecialAccountMerger, and its lastUniqueId is read when paging.
     */
    public final AccountBalanceFragment2 fragment;

    public AccountBillLoader(AccountBalanceFragment2 fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    /**
     * obj must be a UserAccount, or the cast throws ClassCastException; the returned object is
     * whatever source the chosen branch builds.
     */
    @Override
    public final Object apply(Object obj) {
        int type = this.type;
        AccountBalanceFragment2 fragment = this.fragment;
        UserAccount userAccount = (UserAccount) obj;
        switch (type) {
            case 0: {
                // Read once and reused, so all three requests in this branch go to the same
                // backend family.
                boolean isLegacyPay = userAccount.isLegacyPay();
                Source balanceSource;
                if (isLegacyPay) {
                    balanceSource = BillApiRequest.balanceListRequest();
                } else {
                    int kind = GeneralRequest.DEFAULT_KIND;
                    balanceSource = BillApi.loadBalances();
                }

                int requestType = LorraraRequest.DEFAULT_TYPE;
                RequestCallbacks callbacks = new RequestCallbacks(4);
                BoolSingle callbackSingle = new BoolSingle(callbacks, 1);
                Source transSource;
                if (isLegacyPay) {
                    // BindingSpec(null, 1) sends limit 50 and no lastUniqueId, because an empty
                    // value is skipped, so this asks for the first page.
                    transSource = PopupComposablesKt.createSuffixFlowOnce(
                            new BillApiRequest(),
                            "/payment/mainTransList",
                            new BindingSpec(null, 1)
                    ).map(new ResponseMapper(19));
                } else {
                    int kind = GeneralRequest.DEFAULT_KIND;
                    transSource = BillApi.loadTransactions(null);
                }

                BoolSingle relatedSource;
                if (isLegacyPay) {
                    relatedSource = PopupComposablesKt.createSuffixFlowOnce(
                            new LorraraRequest(29),
                            "/specialaccount/related",
                            null
                    );
                } else {
                    // Non-legacy accounts skip the /specialaccount/related call; a locally built
                    // BoolSingle fills its slot so zip4 still gets four inputs.
                    relatedSource = new BoolSingle(new DefaultValueCallable(1), 3);
                }

                SpecialAccountMerger merger = new SpecialAccountMerger(fragment, userAccount);
                return Sources.zip4(
                        new ActionCallback(merger, 26),
                        balanceSource, relatedSource, callbackSingle, transSource
                );
            }
            case 1: {
                Source balanceSource;
                if (userAccount.isLegacyPay()) {
                    balanceSource = BillApiRequest.balanceListRequest();
                } else {
                    int kind = GeneralRequest.DEFAULT_KIND;
                    balanceSource = BillApi.loadBalances();
                }
                // The related call is made here whether or not the account is legacy, unlike in
                // type 0.
                return Sources.zip2(
                    balanceSource,
                    PopupComposablesKt.createSuffixFlowOnce(
                        new LorraraRequest(29),
                        "/specialaccount/related",
                        null
                    ),
                    new SpecialAccountMerger(fragment, userAccount)
                );
            }
            default: {
                Source transSource;
                if (userAccount.isLegacyPay()) {
                    // If lastUniqueId is null or empty, BindingSpec type 1 leaves it out and the
                    // server is asked for the first page again.
                    String id2 = fragment.lastUniqueId;
                    transSource = PopupComposablesKt.createSuffixFlowOnce(
                        new BillApiRequest(),
                        "/payment/mainTransList",
                        new BindingSpec(id2, 1)
                    ).map(new ResponseMapper(19));
                } else {
                    int kind = GeneralRequest.DEFAULT_KIND;
                    // The non-legacy path passes the same lastUniqueId straight to
                    // BillApi.loadTransactions.
                    transSource = BillApi.loadTransactions(fragment.lastUniqueId);
                }
                return transSource;
            }
        }
    }
}
