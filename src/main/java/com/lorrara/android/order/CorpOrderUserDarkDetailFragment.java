/*
 * Shows a corporate meal order's details, handles its payment section and lets the user delete it.
 * Loading goes through onNoBatter, which picks one of three views: the closet view in the host
 * activity, the legacy pay display, or a poll of the unified-payment transaction. refreshContent
 * then renders either the pay section or the order status and dish list. The fields corp,
 * orderModel, needPayShown, paySucceeded and showCartHint carry state between these steps.
 * Deletion shows an inline spinner, calls the API, posts events, can restore the cart and finishes
 * the activity on success. A pay result triggers a fresh load.
 */
package com.lorrara.android.order;

import android.graphics.drawable.Animatable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.lorrara.android.R;
import com.lorrara.android.cart.CartOperator;
import com.lorrara.android.common.MyApplication;
import com.lorrara.android.common.api.base.ApiCallback;
import com.lorrara.android.common.api.base.ApiException;
import com.lorrara.android.common.api.requests.ClosetObject;
import com.lorrara.android.common.api.requests.CorpV3Object;
import com.lorrara.android.common.api.requests.OrderObject;
import com.lorrara.android.common.api.requests.TransactionObject;
import com.lorrara.android.common.events.CartOrderEvent;
import com.lorrara.android.common.events.DeleteProgressDismissEvent;
import com.lorrara.android.common.events.OpenVerifyCodeEvent;
import com.lorrara.android.common.events.OrderDeletedEvent;
import com.lorrara.android.common.events.OrderLoadedEvent;
import com.lorrara.android.common.events.OrderNeedPayEvent;
import com.lorrara.android.common.events.PayResultEvent;
import com.lorrara.android.common.models.CorpOrder;
import com.lorrara.android.common.models.DeleteOrderResult;
import com.lorrara.android.common.models.MenuItem;
import com.lorrara.android.common.models.OrderDishItem;
import com.lorrara.android.common.models.OrderExtraInfo;
import com.lorrara.android.common.models.OrderModel;
import com.lorrara.android.common.models.PayOrderInfo;
import com.lorrara.android.common.models.ProgressItem;
import com.lorrara.android.common.utils.FeatureUtils;
import com.lorrara.android.common.utils.LogUtils;
import com.lorrara.android.common.utils.StringUtils;
import com.lorrara.android.common.utils.ToastUtils;
import com.lorrara.android.common.views.MenuBottomSheetDialog;
import com.lorrara.android.onetab.OneTabActivity;
import com.lorrara.android.payment.PaymentApi;

import e.e.a.a.s.d_2;
import e.f.a.a.a_2;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Extends the dark order-detail base and acts as the OrderDetailCallback. It reuses the inherited
 * corp, order, orderStatus, from and view fields and adds the payment, cart-hint and
 * delete-progress state below.
 */
public class CorpOrderUserDarkDetailFragment extends BaseDarkOrderDetailFragment implements OrderDetailCallback {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Lets the cart hint toast appear at most once per fragment. It is cleared on the first
     * refresh opened from the cart, with no toast when the order still needs payment.
     */
    public boolean showCartHint = true;
    public int pollTimeoutMillis = 30000;
    /**
     * Bound by ButterKnife. requestDeleteOrder casts its drawable to Animatable, so that drawable
     * must implement Animatable or the cast throws ClassCastException.
     */
    @BindView
    public ImageView delLoadingView;
    /**
     * Stays null until the first delete request, which is why hideDeleteProgress checks it before
     * stopping.
     */
    public Animatable delLoadingAnimation;
    /**
     * Read by requestDeleteOrder. It is sent with the delete call and, on success, decides whether
     * the cart is restored and which flag OneTabActivity.start gets. It is reset to false after
     * the restoring path has used it.
     */
    public boolean restoreCart;

    /**
     * Guards the unified NeedPayFragment so it is added only once. Deletion clears it after hiding
     * the pay fragment.
     */
    public boolean needPayShown;
    /**
     * Set by onPayResult and used by refreshContent. A true value shows the success toast once the
     * order no longer needs payment, then is cleared.
     */
    public boolean paySucceeded;

    public Disposable subscription;
    /**
     * Holds the wall-clock start of the most recent unified-payment poll, set in onNoBatter just
     * before pollTransaction.
     */
    public long lastPollTime;

    public CorpOrderUserDarkDetailFragment() {
        final long $st = System.currentTimeMillis();

        a_2.a("com.lorrara.android.order.CorpOrderUserDarkDetailFragment.<init>", System.currentTimeMillis() - $st);
    }

    /**
     * Packs the order model, its unique id and an origin tag into the arguments. The origin is
     * later compared with "cart", which posts CartOrderEvent and allows the cart hint, and with
     * "batch_pay", which suppresses OrderNeedPayEvent and the OneTabActivity jump after deletion.
     */
    public static CorpOrderUserDarkDetailFragment newInstance(OrderModel orderModel, String orderUniqueId, String from) {
        final long $st = System.currentTimeMillis();
        CorpOrderUserDarkDetailFragment fragment = new CorpOrderUserDarkDetailFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        args.putSerializable("orderModel", orderModel);
        args.putString("orderUniqueId", orderUniqueId);
        args.putString("from", from);

        a_2.a("com.lorrara.android.order.CorpOrderUserDarkDetailFragment.newInstance", System.currentTimeMillis() - $st);
        return fragment;
    }

    @Override
    public void afterLoad(CorpOrder corpOrder) {
        final long $st = System.currentTimeMillis();
        // The order and its derived model are stored before the event is posted, so listeners of
        // OrderLoadedEvent get the new model. If the view is already destroyed, only the UI update
        // is skipped.
        this.corp = corpOrder;
        this.orderModel = new OrderModel(corpOrder);
        postEvent(new OrderLoadedEvent(this.orderModel, corp));
        if (!isViewDestroyed()) {
            showOrder(corpOrder);
        }
        a_2.a("com.lorrara.android.order.CorpOrderUserDarkDetailFragment.afterLoad", System.currentTimeMillis() - $st);
    }

    /**
     * Only has an effect when the host is OrderDetailActivity; any other host makes it a no-op.
     * The delete flow passes true when it starts and false on every completion path that runs.
     */
    public final void disableWholeActivity(boolean disableWholeActivity) {
        final long $st = System.currentTimeMillis();
        FragmentActivity activity = getActivity();
        if (activity instanceof OrderDetailActivity) {
            ((OrderDetailActivity) activity).setInteractionDisabled(disableWholeActivity);
        }
        a_2.a("com.lorrara.android.order.CorpOrderUserDarkDetailFragment.disableWholeActivity", System.currentTimeMillis() - $st);
    }

    @Override
    @OnClick
    public void onDeleteButtonClick() {
        final long $st = System.currentTimeMillis();
        // Offers two choices, a plain delete and a delete that restores the cart. The chosen item
        // goes to a DeleteMenuListener bound to this fragment.
        ArrayList<MenuItem> delTypes = new ArrayList<>();
        delTypes.add(new MenuItem(2131820611, MenuItem.Action.DELETE));
        delTypes.add(new MenuItem(2131820686, MenuItem.Action.DELETE_AND_RESTORE));
        new MenuBottomSheetDialog(getActivity(), delTypes, new DeleteMenuListener(this))
                .show();

        a_2.a("com.lorrara.android.order.CorpOrderUserDarkDetailFragment.onDeleteButtonClick", System.currentTimeMillis() - $st);
    }

    @OnClick
    public void openVerifyCodePage() {
        final long $st = System.currentTimeMillis();
        // Only posts the event; the fragment's own state is not changed here.
        postEvent(new OpenVerifyCodeEvent());
        a_2.a("com.lorrara.android.order.CorpOrderUserDarkDetailFragment.openVerifyCodePage", System.currentTimeMillis() - $st);
    }

    /**
     * 刷新订单数据, 同时刷新未支付部分
     */
    @Override
    public void onNoBatter() {
        final long $st = System.currentTimeMillis();
        // The whole reload is skipped once the view is gone. The loading view appears only on the
        // first load, when corp is still null, so a refresh keeps the current content on screen.
        if (!isViewDestroyed()) {
            if (corp == null) {
                showLoadingView();
            }
            OrderObject.getCorpOrder(orderUniqueId).subscribe(new SingleObserver<CorpOrder>() {

                {
                    final long $st = System.currentTimeMillis();
                    a_2.a("com.lorrara.android.order.CorpOrderUserDarkDetailFragment$4.<init>", System.currentTimeMillis() - $st);
                }

                @Override
                public void onError(Throwable e) {
                    final long $st = System.currentTimeMillis();
                    // Any failure of the order request goes to the fragment's own onError.
                    CorpOrderUserDarkDetailFragment.this.onError(e);
                    a_2.a("com.lorrara.android.order.CorpOrderUserDarkDetailFragment$4.onError", System.currentTimeMillis() - $st);
                }

                @Override
                public void onSubscribe(Disposable disposable) {
                    final long $st = System.currentTimeMillis();
                    getDisposables().c(disposable);
                    a_2.a("com.lorrara.android.order.CorpOrderUserDarkDetailFragment$4.onSubscribe", System.currentTimeMillis() - $st);
                }

                @Override
                public void onSuccess(CorpOrder corpOrder) {
                    final long $st = System.currentTimeMillis();
                    final long $st_success = System.currentTimeMillis();
                    // Both fields are replaced before branching, so every route below sees the
                    // freshly fetched order.
                    corp = corpOrder;
                    orderModel = new OrderModel(corpOrder);

                    // 饭柜信息
                    boolean useCloset = corp.getCorp().isUseCloset();
                    // The route is closet view first, then legacy pay, and otherwise unified
                    // payment polling. An order shown in the closet view never reaches showOrder
                    // here.
                    if (corp.showClosetOrder(useCloset)) {
                        // 显示饭柜部分
                        if (!(getActivity() instanceof OrderDetailActivity)) {
                            final RuntimeException std = new RuntimeException("only in OrderDetailActivity");
                            a_2.a("com.lorrara.android.order.CorpOrderUserDarkDetailFragment$4.onSuccess", System.currentTimeMillis() - $st_success);
                            throw std;
                        }
                        ((OrderDetailActivity) getActivity()).openClosetOrder(orderModel, corp);
                    } else {
                        LogUtils.log("corpOrderUser.isLegacyPay()=" + corpOrder.isLegacyPay());
                        if (corpOrder.isLegacyPay()) {
                            // 显示团餐支付部分
                            showOrder(corpOrder);
                            OrderLoadedEvent loadedEvent = new OrderLoadedEvent(orderModel, corp);
                            final long $st_post = System.currentTimeMillis();
                            postEvent(loadedEvent);
                            a_2.a("com.lorrara.android.order.CorpOrderUserDarkDetailFragment.access$600", System.currentTimeMillis() - $st_post);
                        } else {
                            // 显示新统一支付部分
                            final long pollStartTime = System.currentTimeMillis();
                            final long $st_setPollTime = System.currentTimeMillis();
                            // The poll start time is recorded before the transaction request is
                            // built.
                            lastPollTime = pollStartTime;
                            a_2.a("com.lorrara.android.order.CorpOrderUserDarkDetailFragment.access$702", System.currentTimeMillis() - $st_setPollTime);

                            pollTransaction(CorpOrderUserDarkDetailFragment.this, corpOrder);
                        }
                    }

                    a_2.a("com.lorrara.android.order.CorpOrderUserDarkDetailFragment$4.onSuccess", System.currentTimeMillis() - $st_success);
                    a_2.a("com.lorrara.android.order.CorpOrderUserDarkDetailFragment$4.onSuccess", System.currentTimeMillis() - $st);
                }
            });
        }

        a_2.a("com.lorrara.android.order.CorpOrderUserDarkDetailFragment.refreshOrderRequest", System.currentTimeMillis() - $st);
    }

    /**
     * Static, so the fragment is passed in explicitly. The transaction is looked up by the order's
     * own unique id, and both fragment and order are handed to TransactionHandler, which receives
     * the result.
     */
    public static void pollTransaction(CorpOrderUserDarkDetailFragment fragment, CorpOrder order) {
        final long $st = System.currentTimeMillis();
        final long $st_poll = System.currentTimeMillis();
        final String unifiedPaymentUniqueId = order.getUniqueId();

        TransactionObject.Companion.getTransaction(unifiedPaymentUniqueId)
                .d(1L, TimeUnit.SECONDS)
                .j(g.a.y.a_2.b)
                .g(AndroidSchedulers.mainThread())
                .subscribe(new TransactionHandler(fragment, order));
        a_2.a("com.lorrara.android.order.CorpOrderUserDarkDetailFragment.pollTransaction", System.currentTimeMillis() - $st_poll);
        a_2.a("com.lorrara.android.order.CorpOrderUserDarkDetailFragment.access$800", System.currentTimeMillis() - $st);
    }

    @Override
    public Single<OrderExtraInfo> getExtraInfoSingle() {
        final long $st = System.currentTimeMillis();
        // Combines three requests: the order extra info, whether the meal can be collected via QR
        // code, and whether the order uses a closet. Reads corp, so corp must already be loaded.
        Single<OrderExtraInfo> dishesRequest = OrderObject.getOrderExtraInfo(orderUniqueId);
        /* 获取取餐二维码绑定情况 */
        Single<Boolean> retrieveRequest;
        // An order that is ready to delete skips the QR-code lookup and uses RetrieveMealFallback
        // instead.
        if (corp.isReadyToDelete()) {
            retrieveRequest = new g.a.w.e.d.e_2<>(RetrieveMealFallback.INSTANCE);
        } else {
            retrieveRequest = CorpV3Object.Companion.getRetrieveMealViaQrcode(corp.getCorp().getNamespace());
        }
        /* 查看该订单是否在使用饭柜 */
        boolean considerCloset = corp.getCorp().isUseCloset() && FeatureUtils.isClosetEnabled();
        Single<Boolean> closetRequest = ClosetObject.getClosetInfo(orderUniqueId).f(ClosetResultMapper.INSTANCE);
        if (!considerCloset) {
            closetRequest = new g.a.w.e.d.e_2<>(ClosetFallback.INSTANCE);
        }
        // 合并接口
        ExtraInfoCombiner combiner = new ExtraInfoCombiner(this);
        // Single.zip emits only after all three sources succeed, and it fails if any one of them
        // fails. ExtraInfoCombiner then builds the OrderExtraInfo from the three values.
        final Single<OrderExtraInfo> ret = Single.zip(dishesRequest, retrieveRequest, closetRequest, combiner);

        a_2.a("com.lorrara.android.order.CorpOrderUserDarkDetailFragment.getExtraInfoSingle", System.currentTimeMillis() - $st);
        return ret;
    }

    @Override
    public void refreshContent() {
        final long $st = System.currentTimeMillis();
        // Nothing is rendered after deletion or before both the order and corp are loaded.
        if (deleted || order == null || corp == null) {
            a_2.a("com.lorrara.android.order.CorpOrderUserDarkDetailFragment.fillOrderView", System.currentTimeMillis() - $st);
            return;
        }
        // Coming from the cart posts CartOrderEvent on every refresh, not just the first.
        final boolean cart = "cart".equals(from);
        if (cart) {
            postEvent(new CartOrderEvent(orderModel));
        }
        // Legacy orders decide "needs payment" from corp.needPay(); unified orders decide it from
        // orderStatus.needPay().
        if (corp.isLegacyPay()) {
            if (corp.needPay()) {//needPay
                // If payment was reported as successful but the order still needs payment, the
                // order is reloaded. paySucceeded stays true, so the success toast shows once the
                // order turns paid.
                if (paySucceeded) {
                    onNoBatter();
                }
                // A batch payment flow does not receive OrderNeedPayEvent.
                if (!"batch_pay".equals(from)) {
                    postEvent(new OrderNeedPayEvent(d_2.M1(corp)));
                }
                final long $st_needPay = System.currentTimeMillis();
                // The loading view is shown before the payment query, and PaymentInfoHandler gets
                // the cart flag to handle the answer.
                showLoadingView();
                PaymentApi.queryPayment("CorpOrderUser", corp.getUniqueId())
                        .subscribe(new PaymentInfoHandler(this, cart));
                a_2.a("com.lorrara.android.order.CorpOrderUserDarkDetailFragment.getUnifiedPaymentInfo", System.currentTimeMillis() - $st_needPay);
                // The hint is dropped silently here, so a later refresh after payment shows no
                // cart toast.
                if (showCartHint) {
                    showCartHint = false;
                }
            } else {//noNeedPay
                if (paySucceeded) {
                    // The success toast is shown once and the flag is cleared, so later refreshes
                    // stay quiet.
                    showToast(2131820911);
                    paySucceeded = false;
                }
                if (cart) {
                    if (showCartHint) {
                        showCartHint = false;
                        showToast(2131820640);
                    }
                }
                // A paid order hides the pay container and pay fragment, then rebuilds the bottom
                // bar, status view and dish list.
                needPayContainer.setVisibility(View.GONE);
                setPayFragmentVisible(false);
                refreshBottomBarLayout();
                d_2.C1();
                refreshOrderStatusView();
                refreshDishListView();
            }
        } else {
            if (orderStatus.needPay()) {//needPay
                // While the order stays unpaid, only the first refresh adds NeedPayFragment. It is
                // built from corp and a PayOrderInfo made from the unified order and current
                // status.
                if (!needPayShown) {
                    needPayShown = true;
                    needPayContainer.setVisibility(View.VISIBLE);
                    addFragment(needPayContainer.getId(), NeedPayFragment.Companion.newInstance(corp, PayOrderInfo.fromNew(getUnifiedOrder(), orderStatus), cart));
                }
            } else {//noNeedPay
                refreshOrderStatusView();
                refreshDishListView();
                if (paySucceeded) {
                    showToast(2131820911);
                    paySucceeded = false;
                }
                if (cart) {
                    if (showCartHint) {
                        showCartHint = false;
                        showToast(2131820640);
                    }
                }
                needPayContainer.setVisibility(View.GONE);
                setPayFragmentVisible(false);
                refreshBottomBarLayout();
                d_2.C1();
            }
        }
        // Every branch ends with the network-error and loading views hidden.
        hideNetworkErrorView();
        hideLoadingView();

        a_2.a("com.lorrara.android.order.CorpOrderUserDarkDetailFragment.fillOrderView", System.currentTimeMillis() - $st);
    }

    public void refreshDishListView() {
        final long $st = System.currentTimeMillis();
        // Rebuilds the list from scratch: a header of type 0, one type-3 item per dish, a footer,
        // an optional pickup-location item, then the progress entries. For example, two dishes and
        // an empty pickup code give header, 2 dishes, footer, then progress items. It does nothing
        // when corp is null.
        if (corp != null) {
            progressItems.clear();
            ProgressItem header = new ProgressItem();
            header.setType(0);
            progressItems.add(header);
            List<OrderDishItem> items = corp.fetchOrderDishItemList();
            for (OrderDishItem dish : items) {
                ProgressItem item = new ProgressItem();
                item.setType(3);
                item.setOrderDishItem(dish);
                progressItems.add(item);
            }
            progressItems.add(ProgressItem.buildFooterItem(corp.isLegacyPay(), this.order, this.orderStatus, corp));
            String pickupCode = corp.fetchPickUpLocationCode();
            // The pickup-location item is added only for a non-empty location code.
            if (StringUtils.isNotEmpty(pickupCode)) {
                progressItems.add(ProgressItem.buildPickUpLocationItem(pickupCode, corp.getPickUpMessage()));
            }
            progressItems.addAll(buildProgressList());
            orderDetailAdapter.setItems(progressItems);
        }
        a_2.a("com.lorrara.android.order.CorpOrderUserDarkDetailFragment.refreshDishListView", System.currentTimeMillis() - $st);
    }

    public final void requestDeleteOrder() {
        final long $st = System.currentTimeMillis();
        // Interaction is locked and the delete button swapped for the spinner before the request
        // goes out. Every result path that runs while the view exists undoes this through
        // hideDeleteProgress and disableWholeActivity(false).
        disableWholeActivity(true);
        final long $st_delProgress = System.currentTimeMillis();
        delLoadingView.setVisibility(View.VISIBLE);
        orderDeleteBtn.setVisibility(View.GONE);
        delLoadingAnimation = (Animatable) delLoadingView.getDrawable();
        delLoadingAnimation.start();
        a_2.a("com.lorrara.android.order.CorpOrderUserDarkDetailFragment.showDelProgressDialog", System.currentTimeMillis() - $st_delProgress);
        //请求接口
        addRequest(OrderObject.deleteOrder(corp.getUniqueId(),
                restoreCart,
                "CORP_ORDER",
                new ApiCallback<DeleteOrderResult>() {

                    {
                        final long $st = System.currentTimeMillis();
                        a_2.a("com.lorrara.android.order.CorpOrderUserDarkDetailFragment$3.<init>", System.currentTimeMillis() - $st);
                    }

                    @Override
                    public void onResult(DeleteOrderResult deleteData) {
                        final long $st = System.currentTimeMillis();
                        final long $st_result = System.currentTimeMillis();
                        // Nothing is done when the view is gone.
                        if (!isViewDestroyed()) {
                            hideDeleteProgress(CorpOrderUserDarkDetailFragment.this);
                            // Only the status "SUCCESSFUL" counts as deleted; any other status
                            // takes the error-toast path.
                            if ("SUCCESSFUL".equals(deleteData.getStatus())) {
                                JsonObject params = new JsonObject();
                                params.addProperty("uniqueId", corp.getUniqueId());
                                LogUtils.track("order delete", params);

                                final long $st_access = System.currentTimeMillis();
                                final long $st_succeed = System.currentTimeMillis();
                                // deleted is set first, so refreshContent stops rendering this
                                // order from now on.
                                deleted = true;
                                postEvent(new OrderDeletedEvent(orderModel));
                                // The cart is restored from the server's available cart before any
                                // navigation happens.
                                if (restoreCart) {
                                    CartOperator.getInstance().restoreCart(orderModel, deleteData.getAvailableCart());
                                }
                                final long $st_needPayShown = System.currentTimeMillis();
                                if (needPayShown) {
                                    setPayFragmentVisible(false);
                                    needPayShown = false;
                                }
                                final long $st_afterDelete = System.currentTimeMillis();
                                // Navigation runs only while still attached. A batch-pay origin
                                // skips OneTabActivity but still finishes the activity. The
                                // restore flag given to OneTabActivity.start matches the choice
                                // made for this deletion.
                                if (getActivity() != null) {
                                    disableWholeActivity(false);
                                    if (!"batch_pay".equals(from)) {
                                        if (restoreCart) {
                                            restoreCart = false;
                                            OneTabActivity.start(getActivity(), orderModel, true);
                                        } else {
                                            OneTabActivity.start(getActivity(), orderModel, false);
                                        }
                                    }
                                    finishActivity();
                                }
                                a_2.a("com.lorrara.android.order.CorpOrderUserDarkDetailFragment.afterDelete", System.currentTimeMillis() - $st_afterDelete);
                                a_2.a("com.lorrara.android.order.CorpOrderUserDarkDetailFragment.succeedInDeletingOrder", System.currentTimeMillis() - $st_needPayShown);
                                a_2.a("com.lorrara.android.order.CorpOrderUserDarkDetailFragment.afterDeleteOrderRequestSuccessful", System.currentTimeMillis() - $st_succeed);
                                a_2.a("com.lorrara.android.order.CorpOrderUserDarkDetailFragment.access$300", System.currentTimeMillis() - $st_access);
                            } else {
                                final long $st_error = System.currentTimeMillis();
                                disableWholeActivity(false);
                                a_2.a("com.lorrara.android.order.CorpOrderUserDarkDetailFragment.access$400", System.currentTimeMillis() - $st_error);
                                final long $st_toastAccess = System.currentTimeMillis();
                                final long $st_toast = System.currentTimeMillis();
                                // The default string is used only when the server sends no
                                // message.
                                String defaultMessage = MyApplication.getResString(2131821039);
                                // A non-empty server message is shown.
                                // Otherwise the default string is used.
                                ToastUtils.showText(StringUtils.isNotEmpty(deleteData.getMessage()) ? deleteData.getMessage() : defaultMessage);
                                a_2.a("com.lorrara.android.order.CorpOrderUserDarkDetailFragment.showDeleteErrorToast", System.currentTimeMillis() - $st_toast);
                                a_2.a("com.lorrara.android.order.CorpOrderUserDarkDetailFragment.access$500", System.currentTimeMillis() - $st_toastAccess);
                            }
                        }

                        a_2.a("com.lorrara.android.order.CorpOrderUserDarkDetailFragment$3.onResult", System.currentTimeMillis() - $st_result);
                        a_2.a("com.lorrara.android.order.CorpOrderUserDarkDetailFragment$3.onResult", System.currentTimeMillis() - $st);
                    }

                    @Override
                    public void onError(ApiException error) {
                        final long $st = System.currentTimeMillis();
                        if (!isViewDestroyed()) {
                            hideDeleteProgress(CorpOrderUserDarkDetailFragment.this);
                            final long $st_access = System.currentTimeMillis();
                            disableWholeActivity(false);
                            a_2.a("com.lorrara.android.order.CorpOrderUserDarkDetailFragment.access$400", System.currentTimeMillis() - $st_access);
                            // The error code "ORDER_NOT_FOUND" picks one string; any other code
                            // picks the other.
                            ToastUtils.showText(MyApplication.getResString("ORDER_NOT_FOUND".equals(error.getErrorCode())
                                    ? 2131820712
                                    : 2131820839));
                        }
                        a_2.a("com.lorrara.android.order.CorpOrderUserDarkDetailFragment$3.onError", System.currentTimeMillis() - $st);
                    }
                }));

        a_2.a("com.lorrara.android.order.CorpOrderUserDarkDetailFragment.deleteOrderRequest", System.currentTimeMillis() - $st);
    }

    /**
     * Static counterpart of the spinner setup in requestDeleteOrder. It stops the animation only
     * if one was started, posts DeleteProgressDismissEvent and brings the delete button back.
     */
    public static void hideDeleteProgress(CorpOrderUserDarkDetailFragment fragment) {
        final long $st = System.currentTimeMillis();
        final long $st_dismissDelProgress = System.currentTimeMillis();
        if (fragment.delLoadingAnimation != null) {
            fragment.delLoadingAnimation.stop();
        }
        fragment.postEvent(new DeleteProgressDismissEvent());
        fragment.delLoadingView.setVisibility(View.GONE);
        fragment.orderDeleteBtn.setVisibility(View.VISIBLE);
        a_2.a("com.lorrara.android.order.CorpOrderUserDarkDetailFragment.dismissDelProgressDialog", System.currentTimeMillis() - $st_dismissDelProgress);
        a_2.a("com.lorrara.android.order.CorpOrderUserDarkDetailFragment.access$200", System.currentTimeMillis() - $st);
    }

    @Override
    public void onPayResult(boolean isSucceed) {
        final long $st = System.currentTimeMillis();
        // The outcome is stored before reloading, so refreshContent can show the success toast
        // once the order is paid.
        paySucceeded = isSucceed;
        if (!isSucceed) {
            ToastUtils.showRes(R.string.pay_failed);
        }
        // PayResultEvent is posted for both outcomes, followed by a full reload through
        // onNoBatter.
        postEvent(new PayResultEvent(false, orderModel));
        onNoBatter();
        a_2.a("com.lorrara.android.order.CorpOrderUserDarkDetailFragment.onPayResult", System.currentTimeMillis() - $st);
    }
}
