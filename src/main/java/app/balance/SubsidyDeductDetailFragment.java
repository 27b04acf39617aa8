/*
 * Shows a subsidy deduction. onContentLoaded reads a BillModel argument, shows loading and
 * requests /payment/subsidydeductdetail, and the mapped result goes to DetailResultConsumer kind 1
 * with this fragment.
 */
package app.balance;

import android.view.View;
import android.widget.TextView;

import app.di.BaseFragment;
import app.balance.NoticeProcessor;
import com.lorrara.android.common.beans.BillModel;

import app.ui5.PopupComposablesKt;

public class SubsidyDeductDetailFragment extends BaseFragment {

    public View headerView;
    public TextView titleText;
    public TextView detailText;
    public View detailRow;
    public TextView amountText;
    public TextView typeText;

    @Override
    public final void onViewReady(View view) {
        headerView = view.findViewById(R.id.headerView);
        titleText = view.findViewById(R.id.titleText);
        detailText = view.findViewById(R.id.detailText);
        detailRow = view.findViewById(R.id.detailRow);
        amountText = view.findViewById(R.id.amountText);
        typeText = view.findViewById(R.id.typeText);
    }

    @Override
    public final void onContentLoaded() {
        setTitleResId(R.string.concrete_bill_detail);

        // The bill is used without a null check, so the "BillModel" argument must be present.
        BillModel bill = (BillModel) getArguments().getSerializable("BillModel");

        showLoading();

        // BillDetailRequestParams type 2 puts uniqueId and billSource in the query and sends
        // referenceId as a string param; BillApiRequest parses this path as ChargeDetailResponse.
        PopupComposablesKt.createSuffixFlowOnce(new BillApiRequest(), "/payment/subsidydeductdetail", new BillDetailRequestParams(bill, 2))
                .map(new NoticeProcessor(22))
                .subscribe(new DetailResultConsumer(this, 1));
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.fragment_subsidy_deduct_detail;
    }
}
