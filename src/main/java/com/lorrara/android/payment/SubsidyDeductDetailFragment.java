package com.lorrara.android.payment;

import android.view.View;
import android.widget.TextView;

import com.lorrara.android.common.BaseFragment;
import com.lorrara.android.common.beans.BillModel;
import perf.timing.method.report.TimingReporter;

import butterknife.BindView;

import com.lorrara.android.R;

/**
 * Deduct detail page. It loads details for the Bill passed in its arguments.
 */
public class SubsidyDeductDetailFragment extends BaseFragment {
	public static final int ZERO;
	@BindView(R.id.containerView)
	public View containerView;
	@BindView(R.id.timeView)
	public TextView timeView;
	@BindView(R.id.remarkView)
	public TextView remarkView;
	@BindView(R.id.remarkLayout)
	public View remarkLayout;
	@BindView(R.id.amountView)
	public TextView amountView;
	@BindView(R.id.typeView)
	public TextView typeView;

	static {
		ZERO = 0;
	}

	public SubsidyDeductDetailFragment() {
		super();
		long startMills = System.currentTimeMillis();
		TimingReporter.report("com.lorrara.android.payment.SubsidyDeductDetailFragment.<init>", System.currentTimeMillis() - startMills);
	}

	@Override
	public int getContentViewId() {
		long startMills = System.currentTimeMillis();
		int result = R.layout.fragment_subsidy_deduct_detail;
		TimingReporter.report("com.lorrara.android.payment.SubsidyDeductDetailFragment.getContentViewId", System.currentTimeMillis() - startMills);
		return result;
	}

	@Override
	public void enterPage() {
		long startMills = System.currentTimeMillis();
		setTitle(getTitle());
		// The arguments must hold a serialized bill under the key "Bill".
		// Without any arguments getArguments() returns null and this throws. If the key is absent,
		// a null bill is passed on.
		final BillModel bill = (BillModel) getArguments().getSerializable("Bill");
		getDeductDetail(bill);
		TimingReporter.report("com.lorrara.android.payment.SubsidyDeductDetailFragment.enterPage", System.currentTimeMillis() - startMills);
	}

	private int getTitle() {
		long startMills = System.currentTimeMillis();
		int result = R.string.deduct_info;
		TimingReporter.report("com.lorrara.android.payment.SubsidyDeductDetailFragment.getTitle", System.currentTimeMillis() - startMills);
		return result;
	}

	private void getDeductDetail(BillModel bill) {
		long startMills = System.currentTimeMillis();
		// Loading is shown before the request is subscribed, so it always precedes whatever
		// the subscriber receives.
		showLoading();
		// The subscriber is given this fragment, so results are delivered back to it.
		PaymentObject.getDeductDetail(bill).subscribe(new DeductDetailSubscriber(this));
		TimingReporter.report("com.lorrara.android.payment.SubsidyDeductDetailFragment.getDeductDetail", System.currentTimeMillis() - startMills);
	}
}
