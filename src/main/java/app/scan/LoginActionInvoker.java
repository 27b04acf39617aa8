/*
 * Zero-argument callback that pairs one MutableState and one Navigator with an action id; invoke
 * branches on the id to update the state and navigate, and always returns Unit.INSTANCE. The
 * two-argument constructor fixes id 5, a throttled jump to the main bill route. The type of value
 * the state must hold depends on the id: Boolean for 7, Number for 5, String for 2, AccountInfo
 * for 3. The other ids only write to the state.
 */
package app.scan;

import app.state.MutableState;

import core.Unit;

import collections.EmptyMap;
import collections.MapUtils;

import navigation.Navigator;

import app.navigation3.NavRouteUtilsKt;
import app.navigation3.DebtMask;
import app.navigation3.ContactClientManagerSheet;
import app.navigation3.NavRoute;
import app.navigation3.CardNumberPage;

import app.settings.TextUtils2;
import app.settings.LoginFlow;
import app.settings.AccountAction;

import app.order.model.AccountInfo;
import app.order.model.ClientMemberAccount;
import app.order.model.ClientSupport;

import app.cart.detail.TextFormatUtils;

import app.route.PageRoute;

import app.cardadd.PermissionChecker;

import app.ui5.LoginScreenKt;

import core.Pair2;

import functions.Function0;

import java.text.DecimalFormat;

public final class LoginActionInvoker implements Function0 {

    /**
     * Ids 0 to 8 have their own cases; any other value runs the default branch.
     */
    public final int actionId;
    public final MutableState stateHolder;
    public final Navigator navigator;

    /**
     * Always id 5, so the state passed here must hold the Number timestamp of the last accepted
     * tap.
     */
    public LoginActionInvoker(MutableState mutableState, Navigator navigator) {
        this.actionId = 5;
        this.stateHolder = mutableState;
        this.navigator = navigator;
    }

    public LoginActionInvoker(Navigator navigator, MutableState mutableState, int i) {
        this.actionId = i;
        this.navigator = navigator;
        this.stateHolder = mutableState;
    }

    @Override
    public final Object invoke() {
        int actionId = this.actionId;
        EmptyMap props = EmptyMap.INSTANCE;
        Unit navigationResult = Unit.INSTANCE;
        MutableState mutableState = this.stateHolder;
        Navigator navigator = this.navigator;
        switch (actionId) {
            case 0:
                // Cases 0, 4 and 6 behave the same: clear the flag, then pop one screen off the
                // back stack.
                mutableState.setValue(Boolean.FALSE);
                navigator.goBack();
                return navigationResult;
            case 1:
                // Clears the state to null, then goes to DebtMask only when
                // PermissionChecker.isGranted returns false for this navigator.
                mutableState.setValue(null);
                if (!PermissionChecker.isGranted(navigator)) {
                    NavRouteUtilsKt.navigateTo(navigator, DebtMask.INSTANCE);
                }
                return navigationResult;
            case 2:
                // The current value is cast to String and passed on unchanged to trackOperation
                // with the forget-password action and flow.
                String phone = (String) mutableState.getValue();
                LoginScreenKt.trackOperation(navigator, AccountAction.EMAIL_FORGET_PASSWORD, LoginFlow.FORGET_PASSWORD, phone);
                return navigationResult;
            case 3:
                AccountInfo value = (AccountInfo) mutableState.getValue();
                ClientSupport clientSupport = null;
                // Each step of the chain allows null: a missing AccountInfo, clientMember or
                // clientSupport leaves phone2 and weixinQrUrl null rather than throwing.
                ClientMemberAccount clientMemberAccount = value == null ? null : value.clientMember;
                if (clientMemberAccount != null) {
                    clientSupport = clientMemberAccount.clientSupport;
                }
                String phone2 = clientSupport == null ? null : clientSupport.phone;
                String weixinQrUrl = clientSupport != null ? clientSupport.workWechatUrl : null;
                AccountInfo value2 = (AccountInfo) mutableState.getValue();
                ClientMemberAccount clientMemberAccount2 = value2 != null ? value2.clientMember : null;
                // The state is read a second time and follows the same null-tolerant chain to get
                // clientId.
                String clientId = clientMemberAccount2 != null ? clientMemberAccount2.clientId : null;
                NavRoute contactClientManagerSheet = ContactClientManagerSheet.page;
                Pair2[] pair2s = new Pair2[3];
                // Each value goes through nullToNullString before it becomes a route argument, so
                // a null field never reaches the map as is.
                pair2s[0] = new Pair2("phone", TextFormatUtils.nullToNullString(phone2));
                DecimalFormat decimalFormat = TextUtils2.decimalFormat;
                // Unlike the other two arguments, workWechatUrl is also URL-encoded before it is
                // put in the route.
                pair2s[1] = new Pair2("workWechatUrl", TextUtils2.urlEncode(TextFormatUtils.nullToNullString(weixinQrUrl)));
                pair2s[2] = new Pair2("clientId", TextFormatUtils.nullToNullString(clientId));
                // The three pairs become the route arguments, and the empty map fills the second
                // parameter of build.
                Navigator.navigate(navigator, contactClientManagerSheet.build(MapUtils.pairsToMap(pair2s), props));
                return navigationResult;
            case 4:
                mutableState.setValue(Boolean.FALSE);
                navigator.goBack();
                return navigationResult;
            case 5:
                // Ignores a repeated tap within 500 ms of the previous one.
                long currentTimeMillis = System.currentTimeMillis();
                long longValue = ((Number) mutableState.getValue()).longValue();
                // Example: last accepted tap at 1000, taps at 1400 and 1501; 1400 gives 400, which
                // is not above 500 and is ignored, while 1501 gives 501 and is stored and
                // navigates. A gap of exactly 500 is ignored, and the timestamp changes only on
                // accepted taps.
                if (currentTimeMillis - longValue > 500) {
                    mutableState.setValue(Long.valueOf(currentTimeMillis));
                    Navigator.navigate(navigator, PageRoute.MainBill.getRoute());
                }
                return navigationResult;
            case 6:
                mutableState.setValue(Boolean.FALSE);
                navigator.goBack();
                return navigationResult;
            case 7:
                // Goes back only while the flag is false; the state itself is never changed here.
                if (!((Boolean) mutableState.getValue()).booleanValue()) {
                    navigator.goBack();
                }
                return navigationResult;
            case 8:
                // Sets the flag to true before running the same permission check as case 1.
                mutableState.setValue(Boolean.TRUE);
                if (!PermissionChecker.isGranted(navigator)) {
                    NavRouteUtilsKt.navigateTo(navigator, DebtMask.INSTANCE);
                }
                return navigationResult;
            default:
                // Opens CardNumberPage with check_or_input set to 2, and only then clears the
                // flag.
                Navigator.navigate(navigator, CardNumberPage.route.build(MapUtils.pairToMap(new Pair2("check_or_input", 2)), props));
                mutableState.setValue(Boolean.FALSE);
                return navigationResult;
        }
    }
}
