/*
 * Shows the details of a personal charge, using the base charge-detail fragment with its own
 * layout and two views. Only getContentViewId and setupSpecialViews are overridden, so loading the
 * charge and filling the common views follow the base class for every bill. Every method reports
 * its elapsed time to TimingReporter.
 */
package com.lorrara.android.payment;

import android.widget.TextView;

import com.lorrara.android.common.beans.ChargeModel;
import com.lorrara.android.common.utils.StringUtils;
import perf.timing.method.report.TimingReporter;

import butterknife.BindView;

import com.lorrara.android.R;

public class UserChargeDetailFragment extends BaseChargeDetailFragment {
	public static final int ZERO;

	@BindView(R.id.amountView)
	public TextView amountView;

	@BindView(R.id.typeView)
	public TextView typeView;

	static {
		ZERO = 0;
	}

	public UserChargeDetailFragment() {
		super();
		// The timer starts after super(), so the reported constructor time excludes the base
		// class's construction.
		long startMills = System.currentTimeMillis();
		TimingReporter.report("com.lorrara.android.payment.UserChargeDetailFragment.<init>", System.currentTimeMillis() - startMills);
	}

	@Override
	public int getContentViewId() {
		long startMills = System.currentTimeMillis();
		int result = R.layout.fragment_personal_charge_detail;
		TimingReporter.report("com.lorrara.android.payment.UserChargeDetailFragment.getContentViewId", System.currentTimeMillis() - startMills);
		return result;
	}

	@Override
	public void setupSpecialViews(ChargeModel chargeDetail) {
		long startMills = System.currentTimeMillis();
		// The amount goes through StringUtils.formatPrice, while the type is shown as returned.
		// Both fields must already be bound, or a NullPointerException follows.
		amountView.setText(StringUtils.formatPrice(chargeDetail.getAmount()));
		typeView.setText(chargeDetail.getType());
		TimingReporter.report("com.lorrara.android.payment.UserChargeDetailFragment.setupSpecialViews", System.currentTimeMillis() - startMills);
	}
}
