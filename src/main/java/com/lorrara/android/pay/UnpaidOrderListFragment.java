/*
 * Shows the user's unpaid orders as a single-choice list and pays the chosen one. The list is
 * fetched by loadUnpaidOrders: first with the progress mask once the enter animation ends, through
 * AnimationEndListener, and silently on resume, on a RefreshEvent and after a payment succeeds.
 * Each result replaces orderUsers and carries the selection over by uniqueId. pay() picks one of
 * three payment paths for the selected order and shows the paying overlay. After a success that
 * sets selectionPending, the list is requested again until the paid order is gone, and only then
 * is the overlay removed. Each method reports its elapsed time to TimingReporter.
 */
package com.lorrara.android.pay;

import android.graphics.drawable.Animatable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorrara.android.R;

import io.reactivex.android.schedulers.AndroidSchedulers;

import lib.common.base.util.helper.BillUtils;
import lib.timing.agent.core.TimingReporter;
import lib.app.core.common.model.OrderUserListResponse;
import lib.app.core.common.model.OrderUser;
import lib.app.core.common.model.PayDialogModel;
import lib.app.core.common.model.PaymentInfo;
import lib.app.core.common.event.RefreshEvent;
import lib.app.core.common.event.OrderPaidEvent;
import lib.app.core.common.event.ECardPayCountEvent;
import lib.app.core.common.utils.AppContext;
import lib.app.core.common.net.callback.ApiError;
import lib.app.core.common.net.callback.ApiCallback;
import lib.app.core.common.net.api.OrderApi;
import lib.app.core.common.net.api.PaymentApi;
import lib.app.core.base.PayBaseFragment;
import lib.app.core.pay.LegacyPayCallback;
import lib.app.core.pay.RetryClickListener;
import lib.app.core.pay.CheckoutPayCallback;
import lib.app.core.pay.TransactionCallback;
import lib.app.core.remote.UnifiedPayApi;

import java.util.List;

/**
 * 待付订单列表页
 * <p>
 */

public class UnpaidOrderListFragment extends PayBaseFragment implements
        AdapterView.OnItemClickListener {

    public static final int DEFAULT_VALUE = 0;

    @BindView(R.id.tv_pay_batch)
    public TextView payBtn;
    @BindView(R.id.lv_order_list)
    public ListView unpaidOrderListView;
    @BindView(R.id.layout_empty_list)
    public View emptyLayout;
    @BindView(R.id.tv_empty)
    public TextView emptyView;
    @BindView(R.id.stub_network_error)
    public ViewStub networkErrorViewStub;
    @BindView(R.id.tb_pay_batch)
    public View toolBarView;
    @BindView(R.id.view_cover)
    public View coverView;
    @BindView(R.id.layout_paying)
    public View payingLayout;
    @BindView(R.id.iv_loading)
    public ImageView loadingView;
    @BindView(R.id.fake_progress_mask)
    public View fakeProgressDialog;
    /**
     * Inflated from networkErrorViewStub on the first error with nothing loaded, then reused,
     * because a ViewStub can be inflated only once; it stays null until then, which
     * showProgressDialog checks.
     */
    public View networkErrorView;
    /**
     * Created on the first successful load; later loads hand it the new list through setItems
     * instead of replacing it.
     */
    public UnpaidOrderListViewAdapter adapter;
    /**
     * Kept by showPayProgressDialog so that dismissPayProgressDialog stops the same drawable; null
     * before the first payment.
     */
    public Animatable loadingAnimation;

    /**
     * Latest list from the server, replaced on every result and cleared by onPaySuccess;
     * onItemClick indexes into it.
     */
    public List<OrderUser> orderUsers;
    /**
     * The entry whose selected flag is on; pay() dereferences it without a check, so it must be
     * set whenever the pay button can be pressed.
     */
    public OrderUser selectedOrderUser;
    /**
     * Set by onPaySuccess; while true, a load result that still contains the selected order starts
     * another load.
     */
    public boolean selectionPending = false;

    {
        long start = System.currentTimeMillis();
        TimingReporter.record(UnpaidOrderListFragment.class.getName() + ".<init>",
                System.currentTimeMillis() - start);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        long start = System.currentTimeMillis();
        View rootView = inflater.inflate(R.layout.fragment_pay_batch, container, false);
        ButterKnife.bind(this, rootView);
        initViews(rootView);
        TimingReporter.record(UnpaidOrderListFragment.class.getName() + ".onCreateView",
                System.currentTimeMillis() - start);
        return rootView;
    }


    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        long start = System.currentTimeMillis();
        Animation animation;
        // Only the enter animation gets the listener, so views are wired and the first masked load
        // starts after the slide-in finishes; the exit animation has no callback.
        if (enter) {
            animation = AnimationUtils.loadAnimation(context, R.anim.push_up_in);
            animation.setAnimationListener(new AnimationEndListener(this));
        } else {
            animation = AnimationUtils.loadAnimation(context, R.anim.push_down_out);
        }
        TimingReporter.record(UnpaidOrderListFragment.class.getName() + ".onCreateAnimation",
                System.currentTimeMillis() - start);
        return animation;
    }

    void setupViews() {
        long start = System.currentTimeMillis();
        setTitleText(R.string.title_unpaid_order_list);
        unpaidOrderListView.setOnItemClickListener(this);
        AppContext.INSTANCE.onBatchPayOpen();
        TimingReporter.record(UnpaidOrderListFragment.class.getName() + ".setupViews",
                System.currentTimeMillis() - start);
    }

    @Override
    public void showProgressDialog() {
        long start = System.currentTimeMillis();
        fakeProgressDialog.setVisibility(View.VISIBLE);
        long hideStart = System.currentTimeMillis();
        // The error view exists only after the stub has been inflated; hiding it lets the mask
        // take its place during a retry.
        if (networkErrorView != null) {
            networkErrorView.setVisibility(View.INVISIBLE);
        }
        TimingReporter.record(UnpaidOrderListFragment.class.getName() + ".hideNetworkErrorView",
                System.currentTimeMillis() - hideStart);
        TimingReporter.record(UnpaidOrderListFragment.class.getName() + ".showProgressDialog",
                System.currentTimeMillis() - start);
    }

    @Override
    public void dismissProgressDialog() {
        long start = System.currentTimeMillis();
        fakeProgressDialog.setVisibility(View.GONE);
        TimingReporter.record(UnpaidOrderListFragment.class.getName() + ".dismissProgressDialog",
                System.currentTimeMillis() - start);
    }

    @Override
    public void onClick(View v) {
        long start = System.currentTimeMillis();
        // Only the back control is handled; other ids do nothing beyond the timing record.
        if (v.getId() == R.id.tv_back) {
            getHostActivity().onBackPressed();
        }
        TimingReporter.record(UnpaidOrderListFragment.class.getName() + ".onClick",
                System.currentTimeMillis() - start);
    }

    @OnClick(R.id.tv_pay_batch)
    public void pay() {
        long start = System.currentTimeMillis();
        AppContext.INSTANCE.onBatchPayClick();
        // Legacy orders fetch unified payment info, orders whose payment version is "V2" go
        // through checkout with the result observed on the main thread, and all others request a
        // transaction; a null version falls to the last branch. Each branch shows the paying
        // overlay before its request.
        if (selectedOrderUser.isLegacyPay()) {
            long requestStart = System.currentTimeMillis();
            showPayProgressDialog();
            UnifiedPayApi.getPaymentInfo("CorpOrderUser",
                    selectedOrderUser.getUniqueId()).b(new LegacyPayCallback(this));
            TimingReporter.record(UnpaidOrderListFragment.class.getName() + ".getUnifiedPaymentInfo",
                    System.currentTimeMillis() - requestStart);
        } else if ("V2".equals(selectedOrderUser.getMonopolyPaymentVersion())) {
            long requestStart = System.currentTimeMillis();
            showPayProgressDialog();
            OrderApi.payCheckout(selectedOrderUser.getUniqueId())
                    .f(AndroidSchedulers.mainThread())
                    .b(new CheckoutPayCallback(this));
            TimingReporter.record(UnpaidOrderListFragment.class.getName() + ".payByCheckout",
                    System.currentTimeMillis() - requestStart);
        } else {
            long requestStart = System.currentTimeMillis();
            showPayProgressDialog();
            PaymentApi.INSTANCE.getTransaction(selectedOrderUser.getUniqueId())
                    .b(new TransactionCallback(this));
            TimingReporter.record(UnpaidOrderListFragment.class.getName() + ".getTransaction",
                    System.currentTimeMillis() - requestStart);
        }
        TimingReporter.record(UnpaidOrderListFragment.class.getName() + ".pay",
                System.currentTimeMillis() - start);
    }

    /**
     * Stores the payment info and its pay list in inherited fields, then opens the pay dialog
     * built from the third-party option and the dialog item list.
     */
    public void pay(PaymentInfo paymentInfo) {
        long start = System.currentTimeMillis();
        this.paymentInfo = paymentInfo;
        payList = paymentInfo.getPayList();
        showPayDialog(-1, payDialogModel = new PayDialogModel(paymentInfo.getThirdPay(),
                paymentInfo.getPayItemListForDialog()), false);
        TimingReporter.record(UnpaidOrderListFragment.class.getName() + ".pay",
                System.currentTimeMillis() - start);
    }

    public final void loadUnpaidOrders(final boolean showProgress) {
        long start = System.currentTimeMillis();
        // The mask appears only when asked, and both result handlers dismiss it under the same
        // flag, so silent refreshes leave the screen as it is.
        if (showProgress) {
            showProgressDialog();
        }
        subscribe(OrderApi.getUnpaidOrderUsers(new ApiCallback<OrderUserListResponse>() {
            {
                long initStart = System.currentTimeMillis();
                TimingReporter.record(UnpaidOrderListFragment.class.getName() + "$5.<init>",
                        System.currentTimeMillis() - initStart);
            }

            @Override
            public void onResult(OrderUserListResponse response) {
                long resultStart = System.currentTimeMillis();
                // A response can arrive after the view is torn down; the bound views must not be
                // touched then, so the result is dropped.
                if (isViewDestroyed()) {
                    TimingReporter.record(UnpaidOrderListFragment.class.getName() + "$5.onResult",
                            System.currentTimeMillis() - resultStart);
                    return;
                }
                if (showProgress) {
                    dismissProgressDialog();
                }
                unpaidOrderListView.setVisibility(View.VISIBLE);
                List<OrderUser> orderUsers = response.getCorpOrderUserList();
                // Example: order A was paid and the result is [A, B], so another silent load
                // starts while this result is still shown; when a later result is [B], the flag is
                // cleared and the paying overlay goes away.
                if (selectionPending) {
                    // The paid order is still listed, so ask for the list again
                    if (orderUsers.contains(selectedOrderUser)) {
                        loadUnpaidOrders(false);
                    } else {
                        selectionPending = false;
                        dismissPayProgressDialog();
                    }
                }
                // The count of unpaid orders is broadcast on every result, including zero for an
                // empty list.
                postEvent(new ECardPayCountEvent(orderUsers.size()));
                long refreshStart = System.currentTimeMillis();
                UnpaidOrderListFragment.this.orderUsers = orderUsers;
                // With no selection yet, either on the first load or after an earlier empty
                // result, the first order, if any, becomes the selection and its flag is turned
                // on.
                if (selectedOrderUser == null) {
                    if (BillUtils.isListNotEmpty(orderUsers)) {
                        selectedOrderUser = UnpaidOrderListFragment.this.orderUsers.get(0);
                        selectedOrderUser.toggleSelected();
                        selectedUniqueId = selectedOrderUser.getUniqueId();
                    }
                } else {
                    // Each result brings new OrderUser objects, so the selection is moved over by
                    // uniqueId. If nothing matches, the first order is selected, or none if empty.
                    for (OrderUser orderUser : orderUsers) {
                        // The hasSelected check keeps an item whose flag is already on from being
                        // toggled off; selectedUniqueId follows the moved selection.
                        if (!orderUser.hasSelected() && selectedOrderUser.getUniqueId().equals(orderUser.getUniqueId())) {
                            orderUser.toggleSelected();
                            selectedOrderUser = orderUser;
                            selectedUniqueId = selectedOrderUser.getUniqueId();
                        }
                    }
                    if (!orderUsers.contains(selectedOrderUser)) {
                        // Example: with B selected and a new list [C, D], C becomes the selection;
                        // with an empty list the selection becomes null.
                        selectedOrderUser = BillUtils.isListNotEmpty(orderUsers) ? orderUsers.get(0) : null;
                        if (selectedOrderUser != null) {
                            selectedOrderUser.toggleSelected();
                            selectedUniqueId = selectedOrderUser.getUniqueId();
                        }
                    }
                }
                if (adapter == null) {
                    adapter = new UnpaidOrderListViewAdapter(getActivity(), UnpaidOrderListFragment.this.orderUsers);
                    unpaidOrderListView.setAdapter(adapter);
                } else {
                    adapter.setItems(UnpaidOrderListFragment.this.orderUsers);
                }
                // Set on every result, so the ListView shows emptyLayout with the paid-list prompt
                // whenever the adapter has no items.
                unpaidOrderListView.setEmptyView(emptyLayout);
                emptyView.setText(R.string.prompt_paid_list_empty);
                TimingReporter.record(UnpaidOrderListFragment.class.getName() + ".refreshListViewData",
                        System.currentTimeMillis() - refreshStart);
                // Runs last because it reads orderUsers, which was replaced above.
                updateToolBarInfo();
                TimingReporter.record(UnpaidOrderListFragment.class.getName() + "$5.onResult",
                        System.currentTimeMillis() - resultStart);
            }

            @Override
            public void onError(ApiError error) {
                long errorStart = System.currentTimeMillis();
                if (isViewDestroyed()) {
                    TimingReporter.record(UnpaidOrderListFragment.class.getName() + "$5.onError",
                            System.currentTimeMillis() - errorStart);
                    return;
                }
                if (showProgress) {
                    dismissProgressDialog();
                }
                // On failure, already loaded data stays on screen; only when nothing has been
                // loaded does the list give way to the error view.
                if (adapter == null || adapter.isEmpty()) {
                    long networkErrorStart = System.currentTimeMillis();
                    // Dismissed here whatever showProgress was, so any mask still shown is removed
                    // before the error view appears.
                    dismissProgressDialog();
                    unpaidOrderListView.setVisibility(View.GONE);
                    if (networkErrorView == null) {
                        // The retry listener is attached once, at inflation, and stays with the
                        // view.
                        networkErrorView = networkErrorViewStub.inflate();
                        networkErrorView.setOnClickListener(new RetryClickListener(UnpaidOrderListFragment.this));
                    }
                    networkErrorView.setVisibility(View.VISIBLE);
                    TimingReporter.record(UnpaidOrderListFragment.class.getName() + ".showNetworkErrorView",
                            System.currentTimeMillis() - networkErrorStart);
                } else {
                    unpaidOrderListView.setVisibility(View.VISIBLE);
                }
                TimingReporter.record(UnpaidOrderListFragment.class.getName() + "$5.onError",
                        System.currentTimeMillis() - errorStart);
            }
        }));
        TimingReporter.record(UnpaidOrderListFragment.class.getName() + ".unpaidOrderListRequest",
                System.currentTimeMillis() - start);
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        long start = System.currentTimeMillis();
        // Positions include header views, so they are subtracted: with one header, position 3
        // gives index 2. Header taps give negative indexes, and taps after onPaySuccess has
        // cleared the list fall out of range; the bounds check ignores both.
        int listIndex = position - unpaidOrderListView.getHeaderViewsCount();
        if (listIndex >= 0 && listIndex < orderUsers.size()) {
            OrderUser orderUser = orderUsers.get(listIndex);
            long selectStart = System.currentTimeMillis();
            // Tapping the selected row changes nothing but still refreshes the adapter and
            // toolbar; otherwise the old flag is turned off before the new one is turned on, so
            // only one row stays selected.
            if (!orderUser.hasSelected()) {
                selectedOrderUser.toggleSelected();
                orderUser.toggleSelected();
                selectedOrderUser = orderUser;
                selectedUniqueId = selectedOrderUser.getUniqueId();
            }
            adapter.notifyDataSetChanged();
            updateToolBarInfo();
            TimingReporter.record(UnpaidOrderListFragment.class.getName() + ".onSelectOneOrder",
                    System.currentTimeMillis() - selectStart);
        }
        TimingReporter.record(UnpaidOrderListFragment.class.getName() + ".onItemClick",
                System.currentTimeMillis() - start);
    }

    public final void updateToolBarInfo() {
        long start = System.currentTimeMillis();
        // With no orders the whole toolbar is hidden; otherwise the pay button gets its label back
        // and is enabled.
        if (BillUtils.isListEmpty(orderUsers)) {
            toolBarView.setVisibility(View.GONE);
        } else {
            toolBarView.setVisibility(View.VISIBLE);
            payBtn.setText(R.string.btn_pay_batch);
            payBtn.setEnabled(true);
        }
        TimingReporter.record(UnpaidOrderListFragment.class.getName() + ".setToolBarInfo",
                System.currentTimeMillis() - start);
    }

    @Override
    public void onPaySuccess(boolean selectionPending) {
        long start = System.currentTimeMillis();
        // When the flag is true the paying overlay stays up, and loadUnpaidOrders removes it once
        // the paid order no longer appears.
        this.selectionPending = selectionPending;
        if (!selectionPending) {
            payInProgress = false;
            dismissPayProgressDialog();
            showToast(R.string.msg_success_pay);
        }
        AppContext.INSTANCE.onBatchPaySuccess();
        postEvent(new OrderPaidEvent(true, null));
        // The local list is emptied before the silent reload, so onItemClick ignores taps until
        // the new result arrives.
        orderUsers.clear();
        loadUnpaidOrders(false);
        TimingReporter.record(UnpaidOrderListFragment.class.getName() + ".onPaySuccess",
                System.currentTimeMillis() - start);
    }

    @Override
    public void onThirdPayCancel() {
        long start = System.currentTimeMillis();
        // A third-party cancel also clears payInProgress, while onPayDialogCancel below only
        // removes the overlay.
        payInProgress = false;
        dismissPayProgressDialog();
        TimingReporter.record(UnpaidOrderListFragment.class.getName() + ".onThirdPayCancel",
                System.currentTimeMillis() - start);
    }

    @Override
    public void onPayDialogCancel() {
        long start = System.currentTimeMillis();
        dismissPayProgressDialog();
        TimingReporter.record(UnpaidOrderListFragment.class.getName() + ".onPayDialogCancel",
                System.currentTimeMillis() - start);
    }

    /**
     * Any RefreshEvent triggers a reload without the progress mask.
     */
    public void onEvent(RefreshEvent event) {
        long start = System.currentTimeMillis();
        loadUnpaidOrders(false);
        TimingReporter.record(UnpaidOrderListFragment.class.getName() + ".onEvent",
                System.currentTimeMillis() - start);
    }

    @Override
    public void onResume() {
        long start = System.currentTimeMillis();
        super.onResume();
        // Reloads without the mask on every resume; the masked load is started separately when the
        // enter animation ends.
        loadUnpaidOrders(false);
        TimingReporter.record(UnpaidOrderListFragment.class.getName() + ".onResume",
                System.currentTimeMillis() - start);
    }

    public final void showPayProgressDialog() {
        long start = System.currentTimeMillis();
        coverView.setVisibility(View.VISIBLE);
        payingLayout.setVisibility(View.VISIBLE);
        payBtn.setVisibility(View.GONE);
        // The loading image's drawable must implement Animatable, or this cast throws; the
        // reference is kept for dismissPayProgressDialog.
        loadingAnimation = (Animatable) loadingView.getDrawable();
        loadingAnimation.start();
        TimingReporter.record(UnpaidOrderListFragment.class.getName() + ".showPayProgressDialog",
                System.currentTimeMillis() - start);
    }

    public final void dismissPayProgressDialog() {
        long start = System.currentTimeMillis();
        coverView.setVisibility(View.GONE);
        // Null until showPayProgressDialog has run once, so dismissing before any payment does not
        // fail.
        if (loadingAnimation != null) {
            loadingAnimation.stop();
        }
        payingLayout.setVisibility(View.GONE);
        payBtn.setVisibility(View.VISIBLE);
        TimingReporter.record("com.lorrara.android.pay.UnpaidOrderListFragment.dismissPayProgressDialog",
                System.currentTimeMillis() - start);
    }
}
