/*
 * Shows the details of one in-store consumption bill. The layout id comes from getContentViewId,
 * the annotated fields are filled by the matching _ViewBinding class, and enterPage copies values
 * from the Bill in the fragment arguments into those views. Optional rows are hidden rather than
 * left empty: the company row when no company name is set, and each payment row when its amount is
 * not positive.
 */
package com.lorrara.android.payment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.lorrara.android.common.views.LongContentLayout;

import perf.trace.method.log.TraceLogger;
import app.ui5.BillUtils;
import com.lorrara.android.common.BaseFragment;
import com.lorrara.android.common.beans.Bill;
import com.lorrara.android.common.utils.StringUtils;

public class OldInStoreConsumeDetailFragment extends BaseFragment {
    @BindView(2131362100)
    public TextView corpPayView;
    @BindView(2131362101)
    public FrameLayout corpPayLayout;
    @BindView(2131362586)
    public TextView orderNoView;
    @BindView(2131362598)
    public TextView orderTimeView;
    @BindView(2131362456)
    public LongContentLayout merchantLayout;
    @BindView(2131362963)
    public TextView typeView;
    @BindView(2131362965)
    public FrameLayout typeLayout;
    @BindView(2131362984)
    public TextView userPayView;
    @BindView(2131362985)
    public FrameLayout userPayLayout;
    @BindView(2131362936)
    public TextView priceView;
    @BindView(2131362599)
    public TextView orderTitle;
    @BindView(2131362092)
    public LongContentLayout corpLayout;

    public OldInStoreConsumeDetailFragment() {
        long startMs = System.currentTimeMillis();
        TraceLogger.record(startMs, "com.lorrara.android.payment.OldInStoreConsumeDetailFragment.<init>");
    }

    @Override
    public int getContentViewId() {
        TraceLogger.record(System.currentTimeMillis(), "com.lorrara.android.payment.OldInStoreConsumeDetailFragment.getContentViewId");
        return 2131558515;
    }

    /**
     * Expects the arguments bundle to carry a serializable Bill under the key OrderDetail. When
     * that entry is missing, the method returns after setting the title and leaves every view as
     * inflated.
     */
    @Override
    public void enterPage() {
        long startMs = System.currentTimeMillis();
        setPageTitle(2131820601);
        Bill orderDetail = (Bill) getArguments().getSerializable("OrderDetail");
        if (orderDetail == null) {
            TraceLogger.record(startMs, "com.lorrara.android.payment.OldInStoreConsumeDetailFragment.enterPage");
            return;
        }
        // isNullOrEmpty treats a missing and an empty company name alike, and either one hides the
        // whole company row instead of showing a label with no value.
        if (StringUtils.isNullOrEmpty(orderDetail.getCorpName())) {
            this.corpLayout.setVisibility(View.GONE);
        } else {
            this.corpLayout.setContent(getString(2131820700), orderDetail.getCorpName());
        }
        this.orderNoView.setText(orderDetail.getBill());
        this.orderTimeView.setText(BillUtils.formatDateTime(orderDetail.getTimestamp()));
        this.typeView.setText(orderDetail.getType());
        this.merchantLayout.setContent(getString(2131821100), orderDetail.getDescription());
        this.priceView.setText(BillUtils.formatPrice(orderDetail.getSum()));
        // The test is strictly greater than zero, so a corporate share of 0 hides the row. A bill
        // paid wholly by the user therefore shows only the user row, and the user check below
        // works the same way.
        if (orderDetail.getCorpPaid() > 0) {
            this.corpPayView.setText(BillUtils.formatPrice(orderDetail.getCorpPaid()));
        } else {
            this.corpPayLayout.setVisibility(View.GONE);
        }
        if (orderDetail.getUserPaid() > 0) {
            this.userPayView.setText(BillUtils.formatPrice(orderDetail.getUserPaid()));
        } else {
            this.userPayLayout.setVisibility(View.GONE);
        }
        TraceLogger.record(startMs, "com.lorrara.android.payment.OldInStoreConsumeDetailFragment.enterPage");
    }
}
