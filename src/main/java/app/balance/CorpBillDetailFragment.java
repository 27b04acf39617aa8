/*
 * Shows one corporate bill that arrives as a Serializable "Bill" argument. onViewReady binds the
 * views, and onContentLoaded sets the title, fills the texts and hides the optional rows.
 */
package app.balance;

import android.view.View;
import android.widget.TextView;

import app.di.BaseFragment;
import app.util3.TextChecks;
import com.lorrara.android.common.beans.Bill;
import com.lorrara.android.common.utils.DateUtils2;
import com.lorrara.android.common.utils.StringUtils;
import com.lorrara.android.common.views.LongContentLayout;

public class CorpBillDetailFragment extends BaseFragment {

    public TextView sumText;
    public TextView typeText;
    public View corpPaidRow;
    public TextView corpPaidText;
    public View userPaidRow;
    public TextView userPaidText;
    public View dividerView;

    public TextView billNumberText;
    public TextView timeText;
    public LongContentLayout descriptionLayout;
    public LongContentLayout corpNameLayout;

    @Override
    public final void onViewReady(View view) {
        sumText = view.findViewById(R.id.sumText);
        TextView billLabelText = view.findViewById(R.id.billLabelText);

        typeText = view.findViewById(R.id.billTypeText);
        corpPaidRow = view.findViewById(R.id.corpPaidRow);
        corpPaidText = view.findViewById(R.id.corpPaidText);
        userPaidRow = view.findViewById(R.id.userPaidRow);
        userPaidText = view.findViewById(R.id.userPaidText);
        dividerView = view.findViewById(R.id.dividerView);

        billNumberText = view.findViewById(R.id.billNumberText);
        timeText = view.findViewById(R.id.timeText);
        descriptionLayout = view.findViewById(R.id.descriptionLayout);
        corpNameLayout = view.findViewById(R.id.corpNameLayout);
    }

    @Override
    public final void onContentLoaded() {
        setTitleResId(R.string.concrete_bill_detail);

        // getArguments() is dereferenced without a check, so the fragment must be created with
        // arguments. A missing "Bill" returns after the title is set and leaves the layout's
        // default content.
        Bill bill = (Bill) getArguments().getSerializable("Bill");
        if (bill == null)
            return;

        // A blank corp name hides the whole corp name layout instead of showing an empty value.
        if (TextChecks.isBlank(bill.getCorpName())) {
            corpNameLayout.setVisibility(View.GONE);
        } else {
            corpNameLayout.bindContent(getString(R.string.corp_name), bill.getCorpName());
        }

        billNumberText.setText(bill.getBill());
        // The timestamp is shown with the pattern "yyyy.MM.dd HH:mm".
        timeText.setText(DateUtils2.formatTimestamp(bill.getTimestamp(), "yyyy.MM.dd HH:mm"));
        typeText.setText(bill.getType());
        descriptionLayout.bindContent(getString(R.string.description), bill.getDescription());
        sumText.setText(StringUtils.formatPrice(bill.getSum()));

        // Only a positive amount keeps its row; for example corpPaid 0 with userPaid 500 hides the
        // corp row and shows the user row.
        if (bill.getCorpPaid() > 0) {
            corpPaidText.setText(StringUtils.formatPrice(bill.getCorpPaid()));
        } else {
            corpPaidRow.setVisibility(View.GONE);
        }

        if (bill.getUserPaid() > 0) {
            userPaidText.setText(StringUtils.formatPrice(bill.getUserPaid()));
        } else {
            userPaidRow.setVisibility(View.GONE);
        }
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.fragment_corp_bill_detail;
    }
}
