/*
 * Shows the details of a subsidy charge on top of the base charge-detail fragment, which this
 * class specialises with its own layout and three subsidy views. For bills where isLegacy() is
 * true, getChargeDetail hands the whole bill to the base class. Otherwise it converts the bill
 * with PaymentKt.chargeFrom, fills the subsidy views through setupSpecialViews and then calls
 * bindCommonViews. Every method times itself and reports the elapsed milliseconds to
 * TimingReporter under its fully qualified name.
 */
package com.lorrara.android.payment;

import android.widget.TextView;

import com.lorrara.android.common.beans.BillModel;
import com.lorrara.android.common.beans.ChargeModel;
import com.lorrara.android.common.utils.StringUtils;
import perf.timing.method.report.TimingReporter;

import butterknife.BindView;

import com.lorrara.android.R;
import com.lorrara.android.ktx.PaymentKt;

public class SubsidyChargeDetailFragment extends BaseChargeDetailFragment {
	public static final int ZERO;
	@BindView(R.id.amountView)
	public TextView amountView;
	@BindView(R.id.typeView)
	public TextView typeView;
	@BindView(R.id.subsidyNameView)
	public TextView subsidyNameView;

	static {
		ZERO = 0;
	}

	public SubsidyChargeDetailFragment() {
		super();
		// The start time is taken after super() returns, so the reported constructor time leaves
		// out the base class's construction.
		long startMills = System.currentTimeMillis();
		TimingReporter.report("com.lorrara.android.payment.SubsidyChargeDetailFragment.<init>", System.currentTimeMillis() - startMills);
	}

	@Override
	public int getContentViewId() {
		long startMills = System.currentTimeMillis();
		int result = R.layout.fragment_subsidy_charge_detail;
		TimingReporter.report("com.lorrara.android.payment.SubsidyChargeDetailFragment.getContentViewId", System.currentTimeMillis() - startMills);
		return result;
	}

	@Override
	public void getChargeDetail(BillModel bill) {
		long startMills = System.currentTimeMillis();
		// Legacy bills are handled by the base class
		if (bill.isLegacy()) {
			super.getChargeDetail(bill);
		} else {
			// Special views are filled before the common ones, and both receive the same converted
			// charge.
			ChargeModel chargeDetail = PaymentKt.chargeFrom(bill);
			setupSpecialViews(chargeDetail);
			bindCommonViews(chargeDetail);
		}
		TimingReporter.report("com.lorrara.android.payment.SubsidyChargeDetailFragment.getChargeDetail", System.currentTimeMillis() - startMills);
	}

	@Override
	public void setupSpecialViews(ChargeModel chargeDetail) {
		long startMills = System.currentTimeMillis();
		// The three view fields are set by the companion ViewBinding; calling this before binding,
		// or after unbind() has nulled them, throws NullPointerException.
		amountView.setText(StringUtils.formatPrice(chargeDetail.getAmount()));
		typeView.setText(chargeDetail.getType());
		subsidyNameView.setText(chargeDetail.getLabel());
		TimingReporter.report("com.lorrara.android.payment.SubsidyChargeDetailFragment.setupSpecialViews", System.currentTimeMillis() - startMills);
	}
}
