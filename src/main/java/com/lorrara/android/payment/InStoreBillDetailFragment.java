/*
 * Shows one in-store bill: its status title, restaurant name, creation time, total, company
 * subsidy part, personal part and remark. It is built through one of two factories. One stores a
 * full BillDetailModel and the other stores only a BillModel request. enterPage checks those
 * arguments in that order: it either renders at once or fetches the detail through BillApiRequest,
 * renders on success and backs out on error. setupViews hands the price rows to setupPrice, and
 * every view field it touches must already be bound.
 */
package com.lorrara.android.payment;

import android.view.View;
import android.widget.TextView;

import app.balance.BillApiRequest;
import app.balance.AccountScene;
import com.lorrara.android.common.BaseFragment;
import com.lorrara.android.common.utils.StringUtils;
import com.lorrara.android.common.beans.BillDetailModel;
import com.lorrara.android.common.beans.BillModel;
import com.lorrara.android.common.beans.PayItemModel;
import app.model.TargetEvent;
import shared.perf.method.timing.PerfTracer;
import shared.trace.outline.timing.Tracer;
import app.ui5.BillUtils;

import com.lorrara.android.R;
import com.lorrara.android.common.views.BillPayLayout;
import com.lorrara.android.common.views.LongContentLayout;
import com.lorrara.android.common.views.PayItemView;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

public class InStoreBillDetailFragment extends BaseFragment {
    /**
     * enterPage checks the "BillDetailModel" key first, so a fragment built here renders without
     * any network call; both factories record the same trace name.
     */
    public static InStoreBillDetailFragment newInstanceForBill(BillDetailModel bill) {
        long jStartTime = System.currentTimeMillis();
        android.os.Bundle bundle = new android.os.Bundle();
        bundle.putSerializable("BillDetailModel", bill);
        InStoreBillDetailFragment inStoreBillDetailFragment = new InStoreBillDetailFragment();
        inStoreBillDetailFragment.setArguments(bundle);
        Tracer.trace(jStartTime, "com.lorrara.android.payment.InStoreBillDetailFragment.newInstance");
        return inStoreBillDetailFragment;
    }

    /**
     * Only the request is stored under "BillModel"; enterPage fetches the detail from it, and
     * setupPrice later reads its bill page to decide isUserPage.
     */
    public static InStoreBillDetailFragment newInstanceForRequest(BillModel billRequest) {
        long jStartTime = System.currentTimeMillis();
        android.os.Bundle bundle = new android.os.Bundle();
        bundle.putSerializable("BillModel", billRequest);
        InStoreBillDetailFragment inStoreBillDetailFragment = new InStoreBillDetailFragment();
        inStoreBillDetailFragment.setArguments(bundle);
        Tracer.trace(jStartTime, "com.lorrara.android.payment.InStoreBillDetailFragment.newInstance");
        return inStoreBillDetailFragment;
    }

    public BillPayLayout corpLayout;
    public View containerView;
    /**
     * Last bill shown; go2OrderPage passes it on, so on the request path it stays null until the
     * fetch succeeds.
     */
    public BillDetailModel bill;
    /**
     * Stays null for fragments made by newInstanceForBill, which makes isUserPage false in
     * setupPrice.
     */
    public BillModel billRequest;
    public TextView goOrderPageView;
    /**
     * Filled by the binding from R.color.dangerous_action_color and applied to the total only for
     * refund bills.
     */
    public int refundColor;
    public TextView orderTitle;
    public BillPayLayout personalLayout;
    public TextView remarkView;
    public PayItemView mergeUserPayView;
    public View remarkLayout;
    public TextView totalPriceView;
    public TextView timeTitleView;
    public TextView timeView;
    public LongContentLayout restaurantView;

    public InStoreBillDetailFragment() {
        long jStartTime = System.currentTimeMillis();
        Tracer.trace(jStartTime, "com.lorrara.android.payment.InStoreBillDetailFragment.<init>");
    }

    @Override
    public void enterPage() {
        long jStartTime = System.currentTimeMillis();
        setTitle(R.string.bill_detail);
        bill = (BillDetailModel) getArguments().getSerializable("BillDetailModel");
        // Without a bill argument the bill is loaded from the request argument
        if (bill == null) {
            billRequest = (BillModel) getArguments().getSerializable("BillModel");
            // With neither argument there is nothing to show, so the page leaves at once.
            if (billRequest == null) {
                getActivity().onBackPressed();
            } else {
                // Every outcome of the request calls hideLoading, on success and on error alike.
                showLoading();
                BillApiRequest.chargeConfirmdRequest(billRequest)
                        .subscribe(new SingleObserver<BillDetailModel>() {
                            {
                                long jStartTime = System.currentTimeMillis();
                                Tracer.trace(jStartTime, "com.lorrara.android.payment.InStoreBillDetailFragment$1.<init>");
                            }
                            @Override
                            public void onSuccess(BillDetailModel bill) {
                                long jStartTime = System.currentTimeMillis();
                                long jStartTime1 = System.currentTimeMillis();
                                InStoreBillDetailFragment.this.hideLoading();
                                // The callback's bill parameter shadows the field; setupViews then
                                // stores it into this.bill.
                                InStoreBillDetailFragment.showBill(InStoreBillDetailFragment.this, bill);
                                PerfTracer.record("com.lorrara.android.payment.InStoreBillDetailFragment$1.onSuccess", System.currentTimeMillis() - jStartTime1);
                                PerfTracer.record("com.lorrara.android.payment.InStoreBillDetailFragment$1.onSuccess", System.currentTimeMillis() - jStartTime);
                            }

                            @Override
                            public void onSubscribe(Disposable disposable) {
                                long jStartTime = System.currentTimeMillis();
                                InStoreBillDetailFragment.this.getDisposables().add(disposable);
                                PerfTracer.record("com.lorrara.android.payment.InStoreBillDetailFragment$1.onSubscribe", System.currentTimeMillis() - jStartTime);
                            }

                            @Override
                            public void onError(Throwable th) {
                                long jStartTime = System.currentTimeMillis();
                                InStoreBillDetailFragment.this.hideLoading();
                                // getActivity() returns null once the fragment is detached, so the
                                // back step is skipped then, while the error toast is still
                                // requested.
                                if (InStoreBillDetailFragment.this.getActivity() != null) {
                                    InStoreBillDetailFragment.this.getActivity().onBackPressed();
                                }
                                InStoreBillDetailFragment.showMessage(InStoreBillDetailFragment.this, R.string.net_work_error);
                                PerfTracer.record("com.lorrara.android.payment.InStoreBillDetailFragment$1.onError", System.currentTimeMillis() - jStartTime);
                            }
                        });
            }
        } else {
            // The full bill came with the arguments, so no request is made and billRequest stays
            // null.
            setupViews(bill);
        }
        Tracer.trace(jStartTime, "com.lorrara.android.payment.InStoreBillDetailFragment.enterPage");
    }


    @Override
    public int getContentViewId() {
        Tracer.trace(System.currentTimeMillis(), "com.lorrara.android.payment.InStoreBillDetailFragment.getContentViewId");
        return R.layout.fragment_instore_bill_detail;
    }

    @Override
    public void noBatterOnClick(View view) {
        long jStartTime = System.currentTimeMillis();
        getActivity().onBackPressed();
        PerfTracer.record("com.lorrara.android.payment.InStoreBillDetailFragment.noBatterOnClick", System.currentTimeMillis() - jStartTime);
    }

    public final void setupViews(BillDetailModel bill) {
        long jStartTime = System.currentTimeMillis();
        this.bill = bill;
        // Any type other than "refund" or "makeup" leaves both flags false; for example, type
        // "makeup" gives isRefund false and isMakeup true, and the total keeps its layout colour.
        String billType = bill.getType();
        boolean isRefund = "refund".equals(billType);
        boolean isMakeup = "makeup".equals(billType);
        BillUtils.setStatusText(orderTitle, isRefund, isMakeup);

        restaurantView.setContent(getString(R.string.restaurant_name), bill.getLabel());

        timeView.setText(BillUtils.formatTime(bill.getCreateTime()));

        // The colour is only ever set here, never reset, so a non-refund bill shows the layout's
        // default colour.
        if (isRefund) {
            totalPriceView.setTextColor(refundColor);
        }
        setupPrice(bill, isRefund);

        BillUtils.bindRemark(remarkLayout, remarkView, bill.getRemark());
        Tracer.traceView(containerView, 0, jStartTime, "com.lorrara.android.payment.InStoreBillDetailFragment.setupViews");
    }

    public void setupPrice(BillDetailModel bill, boolean isRefund) {
        long jStartTime = System.currentTimeMillis();
        // The changed total is held in cents and formatted by StringUtils.formatPrice.
        totalPriceView.setText(StringUtils.formatPrice(bill.getTotalChangedInCent()));

        BillUtils.bindSubsidyChange(corpLayout, bill);

        // True only when the fragment was opened from a request whose bill page equals
        // AccountScene.USER.
        boolean isUserPage = billRequest != null && AccountScene.USER.equals(billRequest.getBillPage());
        // Exactly one of mergeUserPayView and personalLayout is visible. The merged row shows the
        // user's cents under a personal label on refunds or a personal-pay label otherwise, and it
        // ignores isUserPage.
        if (bill.isShouldMergeUserPaidPart()) {
            mergeUserPayView.setVisibility(View.VISIBLE);
            personalLayout.setVisibility(View.GONE);
            mergeUserPayView.setData(new PayItemModel(getString(isRefund ? R.string.personal : R.string.personal_pay), bill.getUserChangedInCent(), true));

        } else {
            mergeUserPayView.setVisibility(View.GONE);
            personalLayout.setVisibility(View.VISIBLE);
            BillUtils.bindUserChange(personalLayout, bill, isUserPage);
        }
        Tracer.trace(jStartTime, "com.lorrara.android.payment.InStoreBillDetailFragment.setupPrice");
    }

    /**
     * Lets the anonymous observer in enterPage run setupViews on the outer fragment.
     */
    public static void showBill(InStoreBillDetailFragment inStoreBillDetailFragment, BillDetailModel bill) {
        long jStartTime = System.currentTimeMillis();
        inStoreBillDetailFragment.setupViews(bill);
        PerfTracer.record("com.lorrara.android.payment.InStoreBillDetailFragment.access$100", System.currentTimeMillis() - jStartTime);
    }

    /**
     * Lets the observer's onError show a toast through the outer fragment.
     */
    public static void showMessage(InStoreBillDetailFragment inStoreBillDetailFragment, int i) {
        long jStartTime = System.currentTimeMillis();
        inStoreBillDetailFragment.showToast(i);
        PerfTracer.record("com.lorrara.android.payment.InStoreBillDetailFragment.access$000", System.currentTimeMillis() - jStartTime);
    }

    /**
     * Runs when the binding's click listener fires; it posts a TargetEvent holding a new
     * BillOrderDetailFragment for the current bill, keyed by that class's simple name.
     */
    public void go2OrderPage() {
        long jStartTime = System.currentTimeMillis();
        postEvent(new TargetEvent(BillOrderDetailFragment.newInstance(bill), BillOrderDetailFragment.class.getSimpleName(), 0));
        PerfTracer.record("com.lorrara.android.payment.InStoreBillDetailFragment.go2OrderPage", System.currentTimeMillis() - jStartTime);
    }
}
