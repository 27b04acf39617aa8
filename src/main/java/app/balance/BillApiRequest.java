/*
 * Describes the payment endpoints used by the bill screens. The static builders each start a
 * one-shot request on one path, pass a listener that fills the task's parameters, and chain
 * NoticeProcessor mappings onto the result. getResponseClass tells the task which response type to
 * parse for a path, and getRequestType marks the two paths that use request type 1.
 */
package app.balance;

import com.lorrara.android.common.api.responses.AllBalanceResponse;
import com.lorrara.android.common.api.responses.BalanceResponse;
import com.lorrara.android.common.api.responses.BillDetailResponse;
import com.lorrara.android.common.api.responses.BillResponse;
import com.lorrara.android.common.api.responses.ChargeConfirmResponse;
import com.lorrara.android.common.api.responses.ChargeDetailResponse;
import com.lorrara.android.common.api.responses.ChargeResponse;
import com.lorrara.android.common.api.responses.OrderDetailResponse;
import com.lorrara.android.common.api.responses.UnifiedPaymentInfoResponse;
import com.lorrara.android.common.api.responses.UserWithdrawalResponse;
import com.lorrara.android.common.api.responses.UserWithdrawalStatusResponse;
import com.lorrara.android.common.beans.BillModel;

import io.reactivex.Single;
import app.camera2.MultiTaskHandler;
import app.dispatch2.ApiRequestTask;
import app.balance.NoticeProcessor;
import app.ui5.PopupComposablesKt;

public final class BillApiRequest extends ApiRequestTask {
    public static final int defaultFlag = 0;

    /**
     * Every request made through this task is flagged needsAuth.
     */
    public BillApiRequest() {
        this.needsAuth = true;
    }

    /**
     * Fetches /payment/balanceList and runs the result through two NoticeProcessor mappings in
     * order.
     */
    public static Single balanceListRequest() {
        return PopupComposablesKt.createSuffixFlowOnce(new BillApiRequest(), "/payment/balanceList", new NoticeProcessor(26))
                .map(new NoticeProcessor(27))
                .map(new NoticeProcessor(28));
    }

    /**
     * A bill whose page is MEAL_POINT goes to /payment/mealPointTransDetail and any other bill to
     * /payment/transDetail. Type 0 params put referenceId and billSource in the query and uniqueId
     * as a string param.
     */
    public static Single chargeConfirmdRequest(BillModel billModel) {
        String path = AccountScene.MEAL_POINT.equals(billModel.getBillPage()) ? "/payment/mealPointTransDetail" : "/payment/transDetail";
        return PopupComposablesKt.createSuffixFlowOnce(new BillApiRequest(), path, new BillDetailRequestParams(billModel, 0))
                .map(new NoticeProcessor(21));
    }

    public static Single userTransListRequest(String lastIdentifier) {
        // BindingSpec type 2 sends limit 50 and rechargeAndWithdraw true, and adds lastCompositeId
        // only when lastIdentifier is non-empty.
        return PopupComposablesKt.createSuffixFlowOnce(new BillApiRequest(), "/payment/userTransList", new BindingSpec(lastIdentifier, 2))
                .map(new NoticeProcessor(24))
                .map(new NoticeProcessor(25));
    }

    public static Single unifiedPaymentInfoRequest(String identifier, String location) {
        return PopupComposablesKt.createSuffixFlowOnce(new BillApiRequest(), "/payment/unifiedPaymentInfo", new MultiTaskHandler(identifier, location, 11))
                .map(new NoticeProcessor(29));
    }

    @Override
    public final Class getResponseClass(String str) {
        // A switch on a String throws NullPointerException when str is null; a path not listed
        // here returns null.
        switch (str) {
            case "/payment/transDetail":
            case "/payment/mealPointTransDetail":
                return BillDetailResponse.class;
            case "/payment/balanceList":
                return BalanceResponse.class;
            case "/payment/userRechargeDetail":
            case "/payment/subsidyRechargeDetail":
            case "/payment/mealPointRechargeDetail":
            case "/payment/subsidydeductdetail":
                return ChargeDetailResponse.class;
            case "/payment/mainTransList":
            case "/payment/userTransList":
            case "/payment/subsidyTransList":
            case "/payment/mealPointTransList":
                return BillResponse.class;
            case "/payment/unifiedPaymentInfo":
                return UnifiedPaymentInfoResponse.class;
            case "/Pay/charge":
                return ChargeResponse.class;
            case "/Pay/chargeconfirm":
                return ChargeConfirmResponse.class;
            case "/pay/multiRefund":
                return UserWithdrawalResponse.class;
            case "/pay/multiRefundQuery":
                return UserWithdrawalStatusResponse.class;
            case "/payment/balanceDetail":
                return AllBalanceResponse.class;
            case "/payment/transOrder":
                return OrderDetailResponse.class;
        }
        return null;
    }

    @Override
    public final int getRequestType(String str) {
        // Only "/Pay/charge" and "/pay/multiRefund" give 1 and every other path gives 0; matching
        // is case-sensitive, so "/pay/charge" gives 0.
        if (!str.equals("/Pay/charge")) {
            return !str.equals("/pay/multiRefund") ? 0 : 1;
        }
        return 1;
    }
}
