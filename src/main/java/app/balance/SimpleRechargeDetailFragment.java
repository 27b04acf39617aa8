/*
 * Shows a charge's amount and type in the simplest recharge detail layout, with loading left to
 * RechargeDetailFragment.
 */
package app.balance;

import android.view.View;
import android.widget.TextView;

import com.lorrara.android.common.beans.ChargeModel;
import com.lorrara.android.common.utils.StringUtils;

public class SimpleRechargeDetailFragment extends RechargeDetailFragment {

    public TextView amountText;
    public TextView typeText;

    @Override
    public final void onViewReady(View view) {
        amountText = view.findViewById(R.id.amountText);
        typeText = view.findViewById(R.id.typeText);
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.fragment_simple_recharge_detail;
    }

    /**
     * Fills only amount and type; a label in the ChargeModel is not shown on this screen.
     */
    @Override
    public final void onChargeLoaded(ChargeModel charge) {
        amountText.setText(StringUtils.formatPrice(charge.getAmount()));
        typeText.setText(charge.getType());
    }
}
