package app.balance;

import com.lorrara.android.R;
import com.lorrara.android.common.api.responses.ChargeDetailResponse;
import com.lorrara.android.common.beans.BillModel;
import com.lorrara.android.common.beans.ChargeModel;

import app.bill.convert.BillConvertersKt;
import app.di.BaseFragment;
import app.ui5.PopupComposablesKt;

/**
 * Base of the balance bill detail pages: the bill comes from the "BillModel" argument. A page
 * shows its own fields in onChargeLoaded; by default the bill's charge is loaded from the recharge
 * detail of its account scene (user, subsidy or meal points) and the page's loading ends.
 */
public abstract class RechargeDetailFragment extends BaseFragment {

    public abstract void onChargeLoaded(ChargeModel charge);

    @Override
    public void onContentLoaded() {
        setTitleResId(R.string.bill_detail);
        loadBillDetail((BillModel) requireArguments().getSerializable("BillModel"));
    }

    public void loadBillDetail(BillModel bill) {
        requestActivityCleanup();
        String path;
        if (AccountScene.SUBSIDY == bill.getBillPage()) {
            path = "/payment/subsidyRechargeDetail";
        } else if (AccountScene.MEAL_POINT == bill.getBillPage()) {
            path = "/payment/mealPointRechargeDetail";
        } else {
            path = "/payment/userRechargeDetail";
        }
        disposables.add(PopupComposablesKt.createSuffixFlowOnce(new BillApiRequest(), path, new BillDetailRequestParams(bill, 3))
                .map(response -> BillConvertersKt.toChargeModel(((ChargeDetailResponse) response).getData()))
                .subscribe(charge -> {
                    onChargeLoaded((ChargeModel) charge);
                    showCharge((ChargeModel) charge);
                }, error -> {
                    cleanupActivity();
                    showError(error);
                }));
    }

    /** The charge is on the page: its loading ends. */
    public void showCharge(ChargeModel charge) {
        cleanupActivity();
    }
}
