/*
 * Shows a recharge bill. Legacy bills are loaded by RechargeDetailFragment, while other bills are
 * turned locally into a ChargeModel that fills the amount, type and label views.
 */
package app.balance;

import android.view.View;
import android.widget.TextView;

import com.lorrara.android.common.beans.BillModel;
import com.lorrara.android.common.beans.ChargeModel;
import com.lorrara.android.common.utils.StringUtils;

public class RechargeBillDetailFragment extends RechargeDetailFragment {

    public TextView amountText;
    public TextView typeText;
    public TextView labelText;

    @Override
    public final void onViewReady(View view) {
        amountText = view.findViewById(R.id.amountText);
        typeText = view.findViewById(R.id.typeText);
        labelText = view.findViewById(R.id.labelText);
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.fragment_recharge_bill_detail;
    }

    @Override
    public final void loadBillDetail(BillModel bill) {
        // Legacy bills go through the superclass's loading; this method returns right after
        // handing them on.
        if (bill.isLegacy()) {
            super.loadBillDetail(bill);
            return;
        }

        // Non-legacy bills need no request: every field comes from the BillModel already in hand.
        ChargeModel charge = new ChargeModel();
        charge.setType(bill.getRechargeSourceDisplayName());
        charge.setLabel(bill.getDisplayName());
        charge.setAmount(bill.getAmountInCent());
        charge.setTimestamp(bill.getCreateTime());
        // getRechargeValidityPeriod() must not return null here, or getPeriod() throws
        // NullPointerException.
        charge.setPeriod(bill.getRechargeValidityPeriod().getPeriod());
        // The three views are filled before showCharge is given the same ChargeModel.
        onChargeLoaded(charge);
        showCharge(charge);
    }

    @Override
    public final void onChargeLoaded(ChargeModel charge) {
        amountText.setText(StringUtils.formatPrice(charge.getAmount()));
        typeText.setText(charge.getType());
        labelText.setText(charge.getLabel());
    }
}
