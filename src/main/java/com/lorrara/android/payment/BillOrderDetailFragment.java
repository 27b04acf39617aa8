/*
 * Shows the details of one bill. The fragment reads a serialized BillDetailModel from its
 * arguments and turns it into a BillOrderDetailModel in one of three ways. It then passes that
 * model to setupViews, which switches between a corporate-order layout and a regular one and fills
 * in the number, price, time, label and dish list. For corporate orders that are not deleted,
 * setupProgressListView groups the progress entries under one date header per day in a
 * RecyclerView. setupViews writes straight to the bound view fields, so it relies on them being
 * bound first.
 */
package com.lorrara.android.payment;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.lorrara.android.common.views.FixHeightListView;
import com.lorrara.android.common.views.FixHeightRecyclerView;
import com.lorrara.android.common.views.LongContentLayout;
import com.lorrara.android.ktx.PaymentKt;
import com.lorrara.android.payment.binder.BillProgressTitleViewBinder;
import com.lorrara.android.payment.binder.BillProgressViewBinder;

import perf.trace.method.log.TraceLogger;
import app.ui5.BillUtils;
import com.lorrara.android.common.BaseFragment;
import com.lorrara.android.common.beans.BillOrderDetailModel;
import com.lorrara.android.common.beans.BillProgress;
import com.lorrara.android.common.beans.BillDetailModel;
import com.lorrara.android.common.beans.OrderDetail;
import com.lorrara.android.common.utils.DateUtils2;
import com.lorrara.android.common.utils.RichTextUtils;
import app.balance.BillDishAdapter;
import app.util3.DisplayUtils;
import app.balance2.ProgressDelegate;
import app.cart.remark.MultiTypeBinder;
import com.lorrara.android.common.utils.StringUtils;
import perf.timing.method.report.TimingReporter;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class BillOrderDetailFragment extends BaseFragment {

    /**
     * These views are injected by the binding class from the layout given by getContentViewId.
     * Each field is null until binding and again after unbind.
     */
    @BindView(2131362580)
    public TextView orderDeleteView;
    @BindView(2131362599)
    public TextView orderTitleView;
    @BindView(2131362600)
    public TextView orderTitleNoPriceView;
    @BindView(2131362667)
    public TextView priceView;
    @BindView(2131362665)
    public LinearLayout priceLayout;
    @BindView(2131362167)
    public View dishListDivider;
    @BindView(2131362166)
    public FixHeightListView dishListView;
    @BindView(2131362586)
    public TextView orderNoView;
    @BindView(2131362903)
    public TextView timeTitleView;
    @BindView(2131362904)
    public TextView timeView;
    @BindView(2131362456)
    public LongContentLayout restaurantLayout;
    @BindView(2131362965)
    public FrameLayout typeLayout;
    @BindView(2131362964)
    public View typeDivider;
    @BindView(2131362091)
    public View corpDivider;
    @BindView(2131362094)
    public LongContentLayout corpNameLayout;
    @BindView(2131362674)
    public FixHeightRecyclerView progressListView;
    @BindView(2131362072)
    public LinearLayout containerView;

    /**
     * Fragments need a public no-argument constructor so the system can recreate them, which is
     * why the model travels in the arguments and not through the constructor.
     */
    public BillOrderDetailFragment() {
        long start = System.currentTimeMillis();
        TraceLogger.end(start, "com.lorrara.android.payment.BillOrderDetailFragment.<init>");
    }

    /**
     * Stores the model under "PayDetailModel", the same key enterPage reads back. A null
     * detailModel makes enterPage close the page.
     */
    public static BillOrderDetailFragment newInstance(BillDetailModel detailModel) {
        long start = System.currentTimeMillis();
        Bundle args = new Bundle();
        args.putSerializable("PayDetailModel", detailModel);
        BillOrderDetailFragment fragment = new BillOrderDetailFragment();
        fragment.setArguments(args);
        TraceLogger.end(start, "com.lorrara.android.payment.BillOrderDetailFragment.newInstance");
        return fragment;
    }

    @Override
    public void enterPage() {
        long start = System.currentTimeMillis();
        setPageTitle(2131820979);

        Bundle args = getArguments();
        final BillDetailModel model = (BillDetailModel) args.getSerializable("PayDetailModel");
        // With no model there is nothing to show, so the page closes itself through the activity's
        // back handling, and the timing is reported before the early return.
        if (model == null) {
            getActivity().onBackPressed();
            TimingReporter.report("com.lorrara.android.payment.BillOrderDetailFragment.enterPage",
                    System.currentTimeMillis() - start);
            return;
        }

        // There are three paths. A legacy model without a transOrder is fetched asynchronously. A
        // legacy model with a transOrder is converted locally by BillUtils. A non-legacy model is
        // converted by PaymentKt.from.
        if (model.isLegacy()) {
            OrderDetail transOrder = model.getTransOrder();
            if (transOrder == null) {
                // The loading indicator shown here is hidden again in both onSuccess and onError.
                showLoading();
                PaymentObject.getOrderDetail(model).subscribe(new SingleObserver<BillOrderDetailModel>() {
                    {
                        long initStart = System.currentTimeMillis();
                        TraceLogger.end(initStart, "com.lorrara.android.payment.BillOrderDetailFragment$1.<init>");
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        long callStart = System.currentTimeMillis();
                        // Adds the subscription to the fragment's disposables collection so that
                        // it is held alongside the fragment's other subscriptions.
                        getDisposables().add(d);
                        TimingReporter.report("com.lorrara.android.payment.BillOrderDetailFragment$1.onSubscribe",
                                System.currentTimeMillis() - callStart);
                    }

                    @Override
                    public void onSuccess(BillOrderDetailModel billInfo) {
                        long callStart = System.currentTimeMillis();
                        hideLoading();
                        // The price flag comes from the original model, not from billInfo, and it
                        // is only passed on to the dish adapter.
                        setupViews(billInfo, model.isShowPrice());
                        TimingReporter.report("com.lorrara.android.payment.BillOrderDetailFragment$1.onSuccess",
                                System.currentTimeMillis() - callStart);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        long callStart = System.currentTimeMillis();
                        hideLoading();
                        // On failure the page closes and an error toast is shown; nothing is
                        // retried.
                        getActivity().onBackPressed();
                        showToast(2131820948);
                        TimingReporter.report("com.lorrara.android.payment.BillOrderDetailFragment$1.onError",
                                System.currentTimeMillis() - callStart);
                    }
                });
            } else {
                setupViews(BillUtils.toBillInfo(transOrder), model.isShowPrice());
            }
        } else {
            setupViews(PaymentKt.from(model), model.isShowPrice());
        }
        TraceLogger.end(start, "com.lorrara.android.payment.BillOrderDetailFragment.enterPage");
    }

    @Override
    public int getContentViewId() {
        TraceLogger.end(System.currentTimeMillis(), "com.lorrara.android.payment.BillOrderDetailFragment.getContentViewId");
        return 2131558477;
    }

    /**
     * isCorp is true only when the bill source equals "corpOrderUser". Because equals is called on
     * the literal, a null source counts as non-corporate and does not throw.
     */
    public final void setupViews(BillOrderDetailModel billInfo, boolean isShowPrice) {
        long start = System.currentTimeMillis();
        boolean isCorp = "corpOrderUser".equals(billInfo.getBillSource());
        // These two calls make the corporate and regular view sets exclusive. In the corporate
        // branch, dishListDivider is set again according to the deleted state.
        DisplayUtils.setVisible(isCorp, progressListView, corpNameLayout, corpDivider, dishListDivider);
        DisplayUtils.setVisible(!isCorp, typeLayout, typeDivider, restaurantLayout);

        orderNoView.setText(billInfo.getBillNumber());

        if (isCorp) {

            // A deleted corporate order hides the dishes and price and shows the delete marker,
            // and the progress list is not filled.
            if (billInfo.isDeleted()) {
                DisplayUtils.setVisible(false, dishListDivider, dishListView, priceLayout);
                orderDeleteView.setVisibility(View.VISIBLE);
            } else {
                DisplayUtils.setVisible(true, dishListDivider, dishListView, priceLayout);
                orderDeleteView.setVisibility(View.GONE);
                // Two price flags apply here. billInfo.isShowPrice picks the header and whether
                // the price text is set, while the isShowPrice parameter only controls prices
                // inside the dish adapter, so the two can differ.
                if (billInfo.isShowPrice()) {
                    orderTitleNoPriceView.setVisibility(View.GONE);
                    orderTitleView.setVisibility(View.VISIBLE);
                    priceView.setText(StringUtils.formatPrice(billInfo.getPrice()));
                } else {
                    orderTitleNoPriceView.setVisibility(View.VISIBLE);
                    orderTitleView.setVisibility(View.GONE);
                }
                BillDishAdapter dishAdapter = new BillDishAdapter(getActivity(), isShowPrice);
                dishAdapter.setData(billInfo.getDishList());
                dishListView.setAdapter(dishAdapter);

                List<BillProgress> billProgressList = billInfo.getProgressList();
                setupProgressListView(billProgressList, billInfo.isLegacy());
            }

            timeTitleView.setText(2131820692);
            timeView.setText(BillUtils.formatDateTime(billInfo.getTimestamp()));

            corpNameLayout.setContent(getString(2131820600), billInfo.getLabel());
        } else {

            // A regular order shows its price whenever it is not deleted, with no show-price
            // check.
            if (billInfo.isDeleted()) {
                priceLayout.setVisibility(View.GONE);
                orderDeleteView.setVisibility(View.VISIBLE);
            } else {
                priceLayout.setVisibility(View.VISIBLE);
                orderDeleteView.setVisibility(View.GONE);
                orderTitleNoPriceView.setVisibility(View.GONE);
                priceView.setText(StringUtils.formatPrice(billInfo.getPrice()));
            }
            timeTitleView.setText(2131821006);
            timeView.setText(BillUtils.formatDateTime(billInfo.getTimestamp()));

            restaurantLayout.setContent(getString(2131821100), billInfo.getLabel());
        }

        // The container is revealed only after every field above has been set.
        containerView.setVisibility(View.VISIBLE);
        TimingReporter.report("com.lorrara.android.payment.BillOrderDetailFragment.setupViews",
                System.currentTimeMillis() - start);
    }

    /**
     * Builds a flat list that mixes date header strings with BillProgress rows, in the order the
     * entries arrive.
     */
    private void setupProgressListView(List<BillProgress> billProgressList, boolean isLegacy) {
        long start = System.currentTimeMillis();
        // When BillUtils.isEmpty reports the list as empty, no layout manager or adapter is set on
        // the progress list.
        if (BillUtils.isEmpty(billProgressList)) {
            TraceLogger.end(start, "com.lorrara.android.payment.BillOrderDetailFragment.setupProgressListView");
            return;
        }

        Items items = new Items();
        // Holds the last date header that was added. Starting at null guarantees that the first
        // kept entry gets a header.
        String d = null;
        for (BillProgress p : billProgressList) {

            long millis = p.getTime();
            // non-legacy progress times are in seconds
            if (!isLegacy) {
                // For example, a non-legacy time of 1700000000 becomes 1700000000000 before
                // formatting. Legacy times are used as they are.
                millis *= 1000;
            }

            String date = DateUtils2.format(millis, "E, MMM dd");
            String time = DateUtils2.format(millis, "HH:mm:ss");
            String process = p.getProcess();

            // An entry whose date, time or process text is empty is dropped, and it adds no header
            // either.
            if (RichTextUtils.isEmpty(date) || RichTextUtils.isEmpty(time) || RichTextUtils.isEmpty(process)) {
                continue;
            }

            // a date title row starts each new day
            if (!date.equals(d)) {
                // A date is compared only with the previous header, so the entries are expected in
                // time order. A sequence of day A, day B, day A would produce three headers.
                d = date;
                items.add(date);
            }

            items.add(p);
        }

        MultiTypeAdapter adapter = new MultiTypeAdapter();
        // The adapter picks a binder by item class. String items render as date headers and
        // BillProgress items as progress rows.
        adapter.register(String.class, new MultiTypeBinder(12));
        ProgressDelegate progressBinder = new ProgressDelegate();
        // The rows keep their raw times, not the converted millis, so the delegate is told whether
        // those times are already in milliseconds.
        progressBinder.timeInMillis = isLegacy;
        adapter.register(BillProgress.class, progressBinder);
        adapter.setItems(items);

        // A RecyclerView lays out no items without a layout manager, so one is set before the
        // adapter.
        progressListView.setLayoutManager(new LinearLayoutManager(getActivity()));
        progressListView.setAdapter(adapter);
        TraceLogger.end(start, "com.lorrara.android.payment.BillOrderDetailFragment.setupProgressListView");
    }
}
