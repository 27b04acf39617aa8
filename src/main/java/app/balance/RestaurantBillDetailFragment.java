/*
 * Shows one restaurant bill that arrives as a Serializable "Bill" argument. It fills the bill
 * number, time, restaurant name and sum, and hides the corp-paid and user-paid rows unless their
 * amount is positive.
 */
package app.balance;

import android.view.View;
import android.widget.TextView;

import app.di.BaseFragment;
import com.lorrara.android.common.beans.Bill;
import com.lorrara.android.common.utils.DateUtils2;
import com.lorrara.android.common.utils.StringUtils;
import com.lorrara.android.common.views.LongContentLayout;

public class RestaurantBillDetailFragment extends BaseFragment {

    public TextView sumText;
    public View corpPaidRow;
    public TextView corpPaidText;
    public View userPaidRow;
    public TextView userPaidText;
    public View dividerView;

    public TextView billNumberText;
    public TextView timeText;
    public LongContentLayout restaurantLayout;

    @Override
    public final void onViewReady(View view) {
        sumText = view.findViewById(R.id.sumText);
        TextView billLabelText = view.findViewById(R.id.billLabelText);

        corpPaidRow = view.findViewById(R.id.corpPaidRow);
        corpPaidText = view.findViewById(R.id.corpPaidText);
        userPaidRow = view.findViewById(R.id.userPaidRow);
        userPaidText = view.findViewById(R.id.userPaidText);
        dividerView = view.findViewById(R.id.dividerView);

        billNumberText = view.findViewById(R.id.billNumberText);
        timeText = view.findViewById(R.id.timeText);
        // The restaurant name is shown in the layout whose id is descriptionLayout.
        restaurantLayout = view.findViewById(R.id.descriptionLayout);
    }

    @Override
    public final void onContentLoaded() {
        setTitleResId(R.string.concrete_bill_detail);

        // getArguments() must not be null; if "Bill" is missing, the method stops with only the
        // title set.
        Bill bill = (Bill) getArguments().getSerializable("Bill");
        if (bill == null)
            return;

        billNumberText.setText(bill.getBillNumber());
        timeText.setText(DateUtils2.formatTimestamp(bill.getTimestamp(), "yyyy.MM.dd HH:mm"));
        // The restaurant name is shown under the description label, with no separate restaurant
        // heading.
        restaurantLayout.bindContent(getString(R.string.description), bill.getRestaurantName());
        sumText.setText(StringUtils.formatPrice(bill.getSum()));

        // A zero or negative corpPaid hides its row; for example corpPaid 0 hides it, and userPaid
        // 300 still shows that row.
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
        return R.layout.fragment_restaurant_bill_detail;
    }
}
