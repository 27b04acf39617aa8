/*
 * Closet-pickup variant of the dark order detail fragment. refreshOrderRequest fetches the order
 * payment and picks a closet guide link by closet version. It then either shows the order right
 * away for legacy payments or first loads the payment's transaction. fillOrderView turns the
 * stored payment into adapter rows, grouping repeated dishes by id into single rows within each of
 * the in-box, closet-info and overflow lists, and records which dishes sit in which closet.
 * openClosetPage hands a copy of that closet map to the closet route; the map is empty until
 * fillOrderView has run.
 */
package com.lorrara.android.order;

import android.content.Context;
import android.os.Bundle;

import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;

import butterknife.OnClick;

import com.lorrara.android.R;
import com.lorrara.android.common.MyApplication;

import app.core.api.error.ApiException;
import app.core.api.error.NetworkException;
import app.core.api.service.ClosetApi;
import app.core.api.service.OrderPaymentRepository;
import app.core.api.service.OrderRepository;
import app.core.model.Closet;
import app.core.model.OrderBoxItem;
import app.core.model.OrderDish;
import app.core.model.OrderDishItem;
import app.core.model.OrderExtraInfo;
import app.core.model.OrderModel;
import app.core.model.OrderPayment;
import app.core.model.ProgressItem;
import app.core.model.Warning;
import app.core.route.ClosetRoute;
import app.core.util.FeatureToggle;
import app.core.util.StringUtils;
import app.core.util.ToastUtils;
import app.order.ExtraInfoMapper;
import app.order.PaymentConsumer;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import perf.log.PerfLogger;
import perf.trace.PerfTracker;

import shared.util.ViewUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ClosetOrderDarkDetailFragment extends BaseDarkOrderDetailFragment {
    public static final int INITIAL_INDEX = 0;
    /**
     * Adapter rows, cleared and rebuilt on every fillOrderView call and then handed to
     * orderDetailAdapter.
     */
    public List<ProgressItem> dishItems;
    /**
     * Each closet mapped to the dishes held in it, also rebuilt by fillOrderView; the overflow
     * closet is added only when overflow dishes exist.
     */
    public Map<Closet, List<OrderDish>> closetDishMap;

    public ClosetOrderDarkDetailFragment() {
        this.dishItems = new ArrayList<>();
        this.closetDishMap = new HashMap<>();

        long currentTimeMillis = System.currentTimeMillis();
        PerfTracker.record(currentTimeMillis, "com.lorrara.android.order.ClosetOrderDarkDetailFragment.<init>");
    }

    /**
     * Creates the fragment with an arguments bundle carrying the order model and the order's
     * unique id under fixed keys.
     */
    public static BaseDarkOrderDetailFragment newInstance(OrderModel orderModel, String str) {
        long currentTimeMillis = System.currentTimeMillis();
        ClosetOrderDarkDetailFragment newInstance = new ClosetOrderDarkDetailFragment();
        Bundle bundle = new Bundle();
        newInstance.setArguments(bundle);
        bundle.putSerializable("orderModel", orderModel);
        bundle.putString("orderUniqueId", str);
        PerfLogger.log("com.lorrara.android.order.ClosetOrderDarkDetailFragment.newInstance", System.currentTimeMillis() - currentTimeMillis);
        return newInstance;
    }

    /**
     * Shows a toast only for a NetworkException, using its own message, or for an ApiException
     * whose code is ORDER_NOT_FOUND; any other error is silent.
     */
    public void handleError(Throwable th) {
        long currentTimeMillis = System.currentTimeMillis();
        String str;
        if (th instanceof NetworkException) {
            str = ((NetworkException) th).getErrorMessage();
            ToastUtils.show(str);
        } else if ((th instanceof ApiException) && "ORDER_NOT_FOUND".equals(((ApiException) th).getErrorCode())) {
            str = MyApplication.getResString(R.string.order_has_suspend);
            ToastUtils.show(str);
        }
        // With no order loaded yet there is nothing on screen to keep, so the error view is shown.
        // Once an order exists, a failed refresh leaves the current content in place.
        if (this.order == null) {
            showNetworkErrorView();
        }
        PerfTracker.record(currentTimeMillis, "com.lorrara.android.order.ClosetOrderDarkDetailFragment.handleError");
    }

    @Override
    public void refreshOrderRequest() {
        long currentTimeMillis = System.currentTimeMillis();
        // A request already in progress makes this call a no-op, so overlapping refreshes are not
        // started.
        if (!isRequesting()) {
            // The loading view is shown only for the first load; later refreshes keep the existing
            // order visible.
            if (this.order == null) {
                showLoadingView();
            }
            OrderPaymentRepository.fetchOrderPayment(this.orderUniqueId).subscribe(new SingleObserver<OrderPayment>() {
                {
                    long debugStartTime_ = System.currentTimeMillis();
                    PerfTracker.record(debugStartTime_, "com.lorrara.android.order.ClosetOrderDarkDetailFragment$1.<init>");
                }

                @Override
                public void onError(Throwable th) {
                    long debugStartTime_ = System.currentTimeMillis();
                    ClosetOrderDarkDetailFragment.this.handleError(th);
                    PerfLogger.log("com.lorrara.android.order.ClosetOrderDarkDetailFragment$1.onError", System.currentTimeMillis() - debugStartTime_);
                }

                @Override
                public void onSubscribe(Disposable disposable) {
                    long debugStartTime_ = System.currentTimeMillis();
                    // Adds this request to the fragment's shared disposable collection alongside
                    // its other requests.
                    ClosetOrderDarkDetailFragment.this.getDisposables().add(disposable);
                    PerfLogger.log("com.lorrara.android.order.ClosetOrderDarkDetailFragment$1.onSubscribe", System.currentTimeMillis() - debugStartTime_);
                }

                @Override
                public void onSuccess(OrderPayment orderPayment) {
                    long debugStartTime_ = System.currentTimeMillis();
                    long currentTimeMillis_ = System.currentTimeMillis();
                    // Stored first, so the payment field is current on both the legacy path and
                    // the transaction path.
                    ClosetOrderDarkDetailFragment.this.payment = orderPayment;
                    // The guide link is set only when the feature toggle is on and the payment is
                    // not shut. An unrecognised closet version leaves any earlier closetUrl
                    // unchanged.
                    if (FeatureToggle.isClosetGuideEnabled() && !orderPayment.isShut()) {
                        String closetVersion = orderPayment.getClosetVersion();
                        switch (closetVersion) {
                            case "ONE_LITE":
                                ClosetOrderDarkDetailFragment.this.closetUrl = "https://guide.example/about/take-food-guide/ev36";
                                break;
                            case "ONE_STANDARD":
                                ClosetOrderDarkDetailFragment.this.closetUrl = "https://guide.example/about/take-food-guide/w1";
                                break;
                            default:
                                break;
                        }
                    }
                    // Legacy payments are shown at once and the loading view is hidden here. For
                    // other payments, PaymentConsumer receives the transaction together with this
                    // payment, and this branch does not hide the loading view.
                    if (orderPayment.isLegacyPay()) {
                        ClosetOrderDarkDetailFragment.this.showOrder(orderPayment);
                        ClosetOrderDarkDetailFragment.this.hideLoadingView();
                    } else {
                        // non-legacy payments load their transaction first
                        ClosetOrderDarkDetailFragment fragment = ClosetOrderDarkDetailFragment.this;
                        long accessStartTime = System.currentTimeMillis();
                        long transactionStartTime = System.currentTimeMillis();
                        // The transaction subscription is added to the fragment's disposables as
                        // well.
                        fragment.getDisposables().add(ClosetApi.INSTANCE.getTransaction(orderPayment.getUniqueId()).subscribe(new PaymentConsumer(fragment, orderPayment)));
                        PerfLogger.log("com.lorrara.android.order.ClosetOrderDarkDetailFragment.getTransaction", System.currentTimeMillis() - transactionStartTime);
                        PerfLogger.log("com.lorrara.android.order.ClosetOrderDarkDetailFragment.access$000", System.currentTimeMillis() - accessStartTime);
                    }
                    PerfTracker.recordPair(currentTimeMillis_, "com.lorrara.android.order.ClosetOrderDarkDetailFragment$1.onSuccess", debugStartTime_, "com.lorrara.android.order.ClosetOrderDarkDetailFragment$1.onSuccess");
                }
            });
        }
        PerfTracker.record(currentTimeMillis, "com.lorrara.android.order.ClosetOrderDarkDetailFragment.refreshOrderRequest");
    }

    @Override
    public Single<OrderExtraInfo> getExtraInfoSingle() {
        long currentTimeMillis = System.currentTimeMillis();
        // zip waits for both the order detail and the progress requests and passes their results
        // to ExtraInfoMapper. If either request fails, the combined Single fails with that error.
        Single<OrderExtraInfo> l = Single.zip(OrderRepository.fetchOrderDetail(this.orderUniqueId), OrderRepository.fetchOrderProgress(this.orderUniqueId), new ExtraInfoMapper(this));
        PerfTracker.record(currentTimeMillis, "com.lorrara.android.order.ClosetOrderDarkDetailFragment.getExtraInfoSingle");
        return l;
    }

    @Override
    public void fillOrderView() {
        long currentTimeMillis = System.currentTimeMillis();
        // Nothing is drawn until an order exists. payment is also read below without a check, so
        // refreshOrderRequest must have set it first.
        if (this.order != null) {
            // 8 is View.GONE, so the pay container is hidden and takes no layout space.
            this.needPayContainer.setVisibility(8);
            refreshOrderStatusView();
            // the dish list refresh is timed on its own
            long refreshStartTime = System.currentTimeMillis();
            // Both collections are cleared first so repeated calls do not duplicate rows or
            // closets.
            this.dishItems.clear();
            this.closetDishMap.clear();
            // The list always starts with one type 0 item, even when every dish list is empty.
            ProgressItem progressItem = new ProgressItem();
            progressItem.setType(0);
            this.dishItems.add(progressItem);
            List<OrderBoxItem> orderDishInBoxList = this.payment.getOrderDishInBoxList();
            if (!ViewUtils.isEmpty(orderDishInBoxList)) {
                // One map serves all boxes, so a dish id found in two boxes yields a single row.
                // For box A holding x and y and box B holding x, the rows are x and y, and x gets
                // addDish once.
                SimpleArrayMap arrayMap = new ArrayMap();
                for (OrderBoxItem orderBoxItem : orderDishInBoxList) {
                    Closet buildForInbox = Closet.buildForInbox(orderBoxItem.getCloset());
                    List<OrderDish> orderClosetDishList = orderBoxItem.getOrderClosetDishList();
                    for (OrderDish orderDish : orderClosetDishList) {
                        OrderDishItem orderDishItem = (OrderDishItem) arrayMap.get(orderDish.getId());
                        if (orderDishItem == null) {
                            OrderDishItem buildItem = OrderDishItem.buildItem(orderDish);
                            arrayMap.put(orderDish.getId(), buildItem);
                            progressItem = new ProgressItem();
                            progressItem.setType(3);
                            progressItem.setOrderDishItem(buildItem);
                            this.dishItems.add(progressItem);
                        } else {
                            orderDishItem.addDish();
                        }
                    }
                    // Each box's closet maps to that box's own dish list, duplicates included,
                    // unlike the merged rows.
                    this.closetDishMap.put(buildForInbox, orderClosetDishList);
                }
            }
            // Closet-info rows are collected separately because their position, and whether a type
            // 9 item precedes them, depends on which other lists are present.
            ArrayList arrayList = new ArrayList();
            List<OrderDish> orderDishWithClosetInfoList = this.payment.getOrderDishWithClosetInfoList();
            if (!ViewUtils.isEmpty(orderDishWithClosetInfoList)) {
                SimpleArrayMap arrayMap2 = new ArrayMap();
                for (OrderDish orderDish2 : orderDishWithClosetInfoList) {
                    OrderDishItem orderDishItem2 = (OrderDishItem) arrayMap2.get(orderDish2.getId());
                    if (orderDishItem2 == null) {
                        OrderDishItem buildItem2 = OrderDishItem.buildItem(orderDish2);
                        arrayMap2.put(orderDish2.getId(), buildItem2);
                        progressItem = new ProgressItem();
                        progressItem.setType(3);
                        progressItem.setOrderDishItem(buildItem2);
                        arrayList.add(progressItem);
                    } else {
                        orderDishItem2.addDish();
                    }
                }
            }
            List arrayList2 = new ArrayList();
            ProgressItem progressItem2 = new ProgressItem();
            progressItem2.setType(7);
            Context requireContext = requireContext();
            // The overflow header is a type 7 item whose closet title is formatted with the pickup
            // location code. It is built even with no overflow dishes, but only added below when
            // there are some.
            String string = requireContext.getString(R.string.closet_title_outbox, new Object[]{this.payment.fetchPickUpLocationCode()});
            Closet buildForOverflow = Closet.buildForOverflow(string);
            progressItem2.setCloset(buildForOverflow);
            List<OrderDish> orderDishOverflow = this.payment.getOrderDishOverflow();
            if (!ViewUtils.isEmpty(orderDishOverflow)) {
                SimpleArrayMap arrayMap3 = new ArrayMap();
                for (OrderDish orderDish3 : orderDishOverflow) {
                    OrderDishItem orderDishItem3 = (OrderDishItem) arrayMap3.get(orderDish3.getId());
                    if (orderDishItem3 == null) {
                        OrderDishItem buildItem3 = OrderDishItem.buildItem(orderDish3);
                        arrayMap3.put(orderDish3.getId(), buildItem3);
                        ProgressItem progressItem3 = new ProgressItem();
                        progressItem3.setType(3);
                        progressItem3.setOrderDishItem(buildItem3);
                        arrayList2.add(progressItem3);
                    } else {
                        orderDishItem3.addDish();
                    }
                }
                // The overflow closet enters closetDishMap only when it holds dishes.
                this.closetDishMap.put(buildForOverflow, orderDishOverflow);
            }
            int i;
            ProgressItem buildWarning;
            // Case one, in-box dishes present: those rows are already in place. If any closet-info
            // rows exist, a type 9 item and those rows follow. Then come the overflow header, its
            // rows and, unless the payment is shut, a pickup warning.
            if (ViewUtils.isNotEmpty(orderDishInBoxList)) {
                if (ViewUtils.isNotEmpty(arrayList)) {
                    progressItem = new ProgressItem();
                    progressItem.setType(9);
                    this.dishItems.add(progressItem);
                    this.dishItems.addAll(arrayList);
                }
                if (ViewUtils.isNotEmpty(arrayList2)) {
                    this.dishItems.add(progressItem2);
                    this.dishItems.addAll(arrayList2);
                    if (!this.payment.isShut()) {
                        List<ProgressItem> arrayList3 = this.dishItems;
                        buildWarning = ProgressItem.buildWarning(ViewUtils.buildPickUpWarning(this.payment.getPickUpLocation(), this.payment.isHasDishMoveToSpecial()));
                        arrayList3.add(buildWarning);
                    }
                }
            } else if (ViewUtils.isNotEmpty(arrayList)) {
                // Case two, no in-box dishes but some closet-info rows: the type 9 item is added
                // only when overflow rows follow too. Closet-info rows on their own come straight
                // after the first item.
                i = ViewUtils.isNotEmpty(arrayList2) ? 1 : 0;
                if (i != 0) {
                    progressItem = new ProgressItem();
                    progressItem.setType(9);
                    this.dishItems.add(progressItem);
                }
                this.dishItems.addAll(arrayList);
                if (i != 0) {
                    this.dishItems.add(progressItem2);
                    this.dishItems.addAll(arrayList2);
                    if (!this.payment.isShut()) {
                        List<ProgressItem> arrayList4 = this.dishItems;
                        buildWarning = ProgressItem.buildWarning(ViewUtils.buildPickUpWarning(this.payment.getPickUpLocation(), this.payment.isHasDishMoveToSpecial()));
                        arrayList4.add(buildWarning);
                    }
                }
            } else if (ViewUtils.isNotEmpty(arrayList2)) {
                // Case three, only overflow dishes: header, rows and the pickup warning when not
                // shut. With all three lists empty, no section is added.
                this.dishItems.add(progressItem2);
                this.dishItems.addAll(arrayList2);
                if (!this.payment.isShut()) {
                    List<ProgressItem> arrayList5 = this.dishItems;
                    buildWarning = ProgressItem.buildWarning(ViewUtils.buildPickUpWarning(this.payment.getPickUpLocation(), this.payment.isHasDishMoveToSpecial()));
                    arrayList5.add(buildWarning);
                }
            }
            // A shut payment gets a text warning in place of the pickup warnings skipped above.
            if (this.payment.isShut()) {
                List<ProgressItem> list = this.dishItems;
                long currentTimeMillis_ = System.currentTimeMillis();
                Warning shutDownWarning = ViewUtils.buildTextWarning(MyApplication.getInstance().getString(2131820886));
                PerfLogger.log("com.lorrara.android.common.utils.DataUtils.buildShutDownWarning", System.currentTimeMillis() - currentTimeMillis_);
                list.add(ProgressItem.buildWarning(shutDownWarning));
            }

            // The footer, the optional pickup location item and the extra items always come after
            // the dish sections, in this order.
            this.dishItems.add(ProgressItem.buildFooterItem(this.payment.isLegacyPay(), this.order, this.orderStatus, this.corp));
            String fetchPickUpLocationCode = this.payment.fetchPickUpLocationCode();
            // The pickup location item is added only for a non-empty location code.
            if (StringUtils.isNotEmpty(fetchPickUpLocationCode)) {
                this.dishItems.add(ProgressItem.buildPickUpLocationItem(fetchPickUpLocationCode, this.payment.getPickUpMessage()));
            }
            this.dishItems.addAll(getExtraItems());
            this.orderDetailAdapter.setItems(this.dishItems);
            PerfLogger.log("com.lorrara.android.order.ClosetOrderDarkDetailFragment.refreshDishListView", System.currentTimeMillis() - refreshStartTime);
            // The bottom bar and view states are refreshed after the rows are set, clearing both
            // the error and loading views.
            refreshBottomBarLayout();
            hideNetworkErrorView();
            hideLoadingView();
        }
        PerfTracker.record(currentTimeMillis, "com.lorrara.android.order.ClosetOrderDarkDetailFragment.fillOrderView");
    }

    @OnClick(R.id.fragment_order_detail_dark_closet_btn)
    public void openClosetPage() {
        long currentTimeMillis = System.currentTimeMillis();
        // new HashMap copies the entries, so a later fillOrderView clearing closetDishMap does not
        // empty the map held by the route. The dish lists themselves are shared.
        openRoute(new ClosetRoute(this.payment, new HashMap(this.closetDishMap)));
        PerfLogger.log("com.lorrara.android.order.ClosetOrderDarkDetailFragment.openClosetPage", System.currentTimeMillis() - currentTimeMillis);
    }
}
