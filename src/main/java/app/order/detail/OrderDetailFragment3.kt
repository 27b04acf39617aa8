/*
 * Shows a corp user's order detail page and switches it between a pay step and a detail list.
 * loadOrderDetail fetches the order through OrderStatusObserver. loadData reads the order's
 * payment version and either mounts a pay fragment in need_pay_container or rebuilds the list
 * through buildDetailItems into dishList and dishAdapter. runAfterLoad computes a remarks flag and
 * a second flag, ready-made or fetched, and hands that flag and the pending action to one
 * observer. Deleting swaps the delete button for a spinner in deleteOrder, and resetDeleteState
 * swaps it back; paymentRetry, showCartHint and fragmentAdded carry state from one loadData call
 * to the next.
 */
package app.order.detail

import android.graphics.drawable.Animatable
import android.os.AsyncTask
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.balance.BillApiRequest
import app.balance.BindingSpec as BillRequestParams
import app.lambda.SwitchLambda
import app.model.IndexEvent
import app.model.OrderModelFlagEvent
import app.model.SaveEvent
import app.caldenor.TaggedCallback
import app.ui5.BillApi
import app.ui5.createSuffixFlowOnce
import app.ui5.getGroupMealOrder
import app.order.detail.OrderPayDetailFragment.Companion as NeedPayFragmentFactory
import app.order.detail.DefaultValueCallable as OrderDeleteSupplier
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import android.widget.ImageView
import app.vector.BoolSingle
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import app.bill.convert.CommonUtils
import app.bill.convert.buildDishModels; import app.bill.convert.buildFooterItem; import app.bill.convert.buildProgressItems
import com.amap.api.col._3sl.R4_2
import com.amap.api.col._3sl.S0_2
import com.lorrara.android.R
import com.lorrara.android.common.api.requests.GeneralRequest
import com.lorrara.android.common.api.requests.LorraraRequest
import com.lorrara.android.common.api.requests.RequestCallbacks
import com.lorrara.android.common.api.requests.ResponseAdapter
import com.lorrara.android.common.beans.MenuItem
import com.lorrara.android.common.beans.OrderDetailItem
import com.lorrara.android.common.beans.OrderNeedPayInfo
import com.lorrara.android.common.beans.OrderNew
import com.lorrara.android.common.beans.OrderModel
import com.lorrara.android.common.utils.AppUpdateBinding
import com.lorrara.android.common.utils.StringUtils
import com.lorrara.android.common.utils.ToastHelper
import com.lorrara.android.common.views.MenuItemListView
import com.lorrara.android.order.OrderDetailActivity
import reminder.MultiTypeHolder
import java.util.ArrayList
import java.util.Objects
import java.util.concurrent.TimeUnit
import io.reactivex.disposables.Disposable

class OrderDetailFragment3 : BaseOrderDetailFragment() {

    /**
     * Sent as the "restoreCart" parameter of the delete request, read at the moment deleteOrder
     * runs.
     */
    var restoreCart: Boolean=false
    /**
     * Set when a pay fragment is mounted, so repeated loadData calls add it at most once while
     * this stays true.
     */
    var fragmentAdded= false
    /**
     * The running spinner; it stays null until the first deleteOrder, which is why
     * resetDeleteState checks it.
     */
    var deletingAnimation:Animatable?=null
    /**
     * When true, the next loadData that finds the order paid in version 0 or 1 shows one success
     * toast and clears it. In version 0 with money still owed, that loadData reloads the order
     * again instead.
     */
    var paymentRetry:Boolean=false
    var lastUpdateTime= 0L
    var pendingRequest: Disposable? =null
    /**
     * Lets the "restored into cart" toast appear only once; the unpaid version-0 path also clears
     * it without a toast.
     */
    var showCartHint=true

    /** The delete button's progress: a spinner shown in the bottom bar while the order is deleted. */
    val deletingView: ImageView by lazy {
        // Created on first access and added to bottom_bar at that moment, hidden; requireContext
        // throws if the fragment is not attached by then.
        ImageView(requireContext()).apply {
            setImageDrawable(CircularProgressDrawable(context).apply { setStyle(CircularProgressDrawable.DEFAULT) })
            visibility = View.GONE
            bottom_bar.addView(this)
        }
    }
    /**
     * 30 * 1000 = 30,000 ms, thirty seconds.
     */
    val refreshIntervalMs=30 * 1000

    /**
     * Undoes the view changes of deleteOrder: stops the spinner and puts the delete button back.
     */
    fun resetDeleteState(){
        if (deletingAnimation != null) {
            deletingAnimation!!.stop()
        }
        postEvent(SaveEvent())
        deletingView.visibility= View.GONE
        order_delete_btn.visibility= View.VISIBLE
    }

    fun loadOrderStatus(orderNew: OrderNew) {
        val source = BillApi.requestOrderStatus(orderNew.order.identifier)
        val disposableRef = AppUpdateBinding(this, false, orderNew, 7)
        // The status call runs on the io scheduler and its result reaches the observer on the main
        // thread.
        source.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(disposableRef as io.reactivex.SingleObserver<Any?>)
    }

    override fun loadData() {
        // These two view actions are posted before the isDeleting check, so they run even while a
        // delete is in progress.
        CommonUtils.postActionOnView(order_delete_btn, OrderPageAction(this, 0))
        CommonUtils.postActionOnView(open_closet_btn, OrderPageAction(this, 1))
        if (isDeleting) {
            return
        }
        val fromCart = "cart" == fromSource
        when (orderNew.meta.paymentVersion) {
            // Inside this branch paymentVersion is 0, so the test reduces to priceToPay <= 0; for
            // example "0" takes the paid path and "12" the pay path. A priceToPay that is not a
            // plain integer makes Integer.parseInt throw.
            0 -> if (orderNew.meta.paymentVersion != 0 || Integer.parseInt(orderNew.order.deprecatedInfo.priceToPay) <= 0) {
                if (paymentRetry) {
                    showToast(R.string.payment_success)
                    paymentRetry = false
                }
                if (fromCart && showCartHint) {
                    showCartHint = false
                    showToast(R.string.restored_orders_into_cart)
                }
                removeFragmentFromLayout(need_pay_container)
                setBackNavigation(false)
                updateBottomBar()
                scheduleStatusUpdate()
                buildDetailItems()
            } else {
                if (paymentRetry) {
                    // A pending retry reloads the order again, so each load repeats until
                    // priceToPay drops to zero or less.
                    loadOrderDetail(false)
                }
                if (!"batch_pay".equals(fromSource)) {
                    postEvent(IndexEvent(1))
                }
                showLoadingView()
                BillApiRequest.unifiedPaymentInfoRequest("CorpOrderUser", orderNew.order.identifier)
                    .subscribe(MultiTypeHolder(this, fromCart, 3) as io.reactivex.SingleObserver<Any?>)
                if (showCartHint) {
                    showCartHint = false
                }
            }
            // Version 1 asks orderTransaction whether money is owed instead of reading a price.
            1 -> if (orderTransaction.needPay()) {
                if (!"batch_pay".equals(fromSource)) {
                    postEvent(IndexEvent(1))
                }
                if (!fragmentAdded) {
                    fragmentAdded = true
                    need_pay_container.visibility= View.VISIBLE
                    var need_pay_containerId= need_pay_container.id
                    // The pay fragment is built from the order, pay info derived from
                    // orderTransaction, and whether the page was opened from the cart.
                    addChildFragment(
                        NeedPayFragmentFactory.newInstance(
                            orderNew,
                            OrderNeedPayInfo.fromNew(requireActivity(), orderTransaction), fromCart
                        ), need_pay_containerId
                    )
                }
            } else {
                // Same paid-path steps as version 0, but the status update and the list come
                // before the toasts and the bottom bar.
                scheduleStatusUpdate()
                buildDetailItems()
                if (paymentRetry) {
                    showToast(R.string.payment_success)
                    paymentRetry = false
                }
                if (fromCart && showCartHint) {
                    showCartHint = false
                    showToast(R.string.restored_orders_into_cart)
                }
                removeFragmentFromLayout(need_pay_container)
                setBackNavigation(false)
                updateBottomBar()
            }
            // Only a pay status of "Pending" or "FAILED", in any letter case, mounts the cashier;
            // any other status takes the paid path, which neither shows nor clears the retry
            // toast.
            2 -> if (orderNew.meta.paymentVersion == 2 && ("Pending".equals(
                    orderNew.order.payStatus,
                    ignoreCase = true
                ) || "FAILED".equals(orderNew.order.payStatus, ignoreCase = true))
            ) {
                if (!"batch_pay".equals(fromSource)) {
                    postEvent(IndexEvent(1))
                }
                if (!fragmentAdded) {
                    fragmentAdded = true
                    need_pay_container.visibility= View.VISIBLE
                    val need_pay_containerId= need_pay_container.id
                    val f: Fragment = CashierActivityBase()
                    var needPay = Bundle()
                    // The cashier fragment gets the whole order object under the key "Order".
                    needPay.putSerializable("Order", orderNew.order)
                    f.setArguments(needPay)
                    addChildFragment(f, need_pay_containerId)
                }
            } else {
                removeFragmentFromLayout(need_pay_container)
                setBackNavigation(false)
                updateBottomBar()
                scheduleStatusUpdate()
                buildDetailItems()
            }
            else -> {}
        }
        if (networkErrorView != null) {
            networkErrorView!!.visibility = View.GONE
        }
        // Runs for every version that reaches this point, including payment versions matched by no
        // branch.
        hideLoadingView()
    }

    override fun runAfterLoad(pendingAction: SwitchLambda?) {
        // true when any item has editable or non-empty remarks
        var hasRemarks = false
        // The labelled break leaves both loops at the first item that counts. An item whose status
        // is "EDITABLE" counts even with empty content; any other status counts only when the
        // content is non-empty.
        outer@ for (products in orderNew.order.productInfo.products) {
            for (productItem in products.items) {
                if (!"EDITABLE".equals(productItem.remarks.status)) {
                    val content = productItem.remarks.content
                    if (content == null || content.length == 0) {
                        continue
                    }
                }
                hasRemarks = true
                break@outer
            }
        }
        isFirstResume = hasRemarks
        val canDelete: Single<*>
        // A ready-to-delete order gets its flag without a network call; otherwise it is fetched
        // for the meal plan's namespace.
        if (orderNew.order.flags.isReadyToDelete) {
            canDelete = BoolSingle(OrderDeleteSupplier(0), 3)
        } else {
            val namespace = orderNew.order.mealPlan.namespace
            val request = GeneralRequest(2, false)
            request.needsAuth = true
            val source = createSuffixFlowOnce(
                request, "/corps/getretrievemealviaqrcode",
                BillRequestParams(namespace, 9)
            )
                .map(ResponseAdapter.retrieveCorpMealFlag)
            // A failed request is turned into a value, so the observer below receives a result
            // instead of an error.
            canDelete = source.onErrorReturn(RequestCallbacks(1) as io.reactivex.functions.Function<Throwable, Any>)
        }
        canDelete.subscribe(R4_2(this, pendingAction, 7))
    }

    override fun loadOrderDetail(refresh: Boolean) {
        if (isDetachedOrRemoved) {
            return
        }
        // The loading view appears only on the first load; later refreshes update without it.
        if (isFirstLoad) {
            showLoadingView()
        }
        getGroupMealOrder(
            orderUniqueId,
            refresh
        )
            .subscribe(OrderStatusObserver(this))
    }

    /**
     * The button and spinner change before the request is sent; resetDeleteState is the method
     * that reverts them.
     */
    fun deleteOrder() {
        notifyActivityLoading(true)
        deletingView.visibility= View.VISIBLE
        order_delete_btn.visibility= View.GONE
        // CircularProgressDrawable implements Animatable, so this cast holds for the drawable set
        // up in deletingView.
        deletingAnimation = deletingView.drawable as Animatable
        deletingAnimation!!.start()
        val identifier = orderNew.order.identifier
        val restore = restoreCart
        val listener = S0_2(this, identifier, 7)
        val request = LorraraRequest(20)
        request.listener = listener
        request.addParam("uniqueId", identifier)
        // The boolean goes out as the text "true" or "false".
        request.addParam("restoreCart", restore.toString())
        request.addParam("type", "CORP_ORDER")
        request.callback = RequestCallbacks(12)
        // The request runs on AsyncTask's shared thread pool against the "/orders/delete" path,
        // and addTask records it with the fragment.
        request.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, "/orders/delete")
        addTask(request)
    }

    /**
     * Does nothing when the host activity is not an OrderDetailActivity.
     */
    fun notifyActivityLoading(shouldShow: Boolean) {
        val activity = activity
        if (activity is OrderDetailActivity) {
            activity.setProgressVisible(shouldShow)
        }
    }

    fun showDeleteMenu() {
        val datas = ArrayList<MenuItem>()
        // The menu lists plain delete first and delete-and-restore second; the choice comes back
        // through the tagged callback.
        datas.add(MenuItem(R.string.deleting_orders, MenuItem.MenuType.DELETE))
        datas.add(
            MenuItem(
                R.string.deleting_orders_and_restore_the_contents_to_shopping_cart,
                MenuItem.MenuType.DELETE_AND_RESTORE
            )
        )
        MenuItemListView(getActivity(), datas, TaggedCallback(this, 13)).show()
    }

    fun updatePaymentRetry(paymentRetry: Boolean) {
        this.paymentRetry = paymentRetry
        // With no retry, success is shown right away; with a retry, loadData shows it once the
        // reloaded order reads as paid.
        if (!paymentRetry) {
            ToastHelper.showToast(R.string.payment_success)
        }
        postEvent(OrderModelFlagEvent(false, orderModel))
        loadOrderDetail(false)
    }

    /** A pay step's result (the pay steps' name for updatePaymentRetry). */
    fun onPayResult(paymentRetry: Boolean) = updatePaymentRetry(paymentRetry)

    /** The pay step reports a payment that went through: the page waits for the order to show paid. */
    fun onPaySuccess() = onPayResult(true)

    /** The pay step was closed from its menu without paying: the order page closes with it. */
    fun onPayDialogClosed() {
        activity?.finish()
    }

    fun buildDetailItems() {
        val items = dishList
        // The list is rebuilt from empty on every call, in this order: header, dishes, footer,
        // pick-up location, progress.
        items.clear()

        val header = OrderDetailItem()
        header.type=0 //header widget
        items.add(header)

        val order = orderNew.order
        val dishes = buildDishModels(
            order.productInfo,
            order.flags.isShowPrice
        )
        for (model in dishes) {
            val item = OrderDetailItem()
            item.type= 3 //dish widget
            item.orderDishModel = model
            items.add(item)
        }

        val version = orderNew.meta.paymentVersion
        // A version-2 order without payInfo gets a toast instead of a footer, and the list is
        // built without one.
        if (orderNew.meta.paymentVersion == 2 && orderNew.payInfo == null) {
            showToast("orderNew.payInfo ==null")
        } else {
            items.add(
                buildFooterItem(
                    orderNew,
                    version,
                    if (orderNew.meta.paymentVersion == 1) orderTransaction else null
                )
            )
        }

        // The closet setting picks which code is used. A null code counts as blank.
        val locationCode = if (order.mealPlan.settings.isUseCloset)
            order.closetInfo.locationCode ?: ""
        else
            order.postboxInfo.code ?: ""

        // A blank code adds no pick-up row; for example, a closet order with a null locationCode
        // gets none.
        if (StringUtils.isNotBlankString(locationCode)) {
            items.add(OrderDetailItem.buildPickUpLocationItem(locationCode, order.address.message))
        }

        items.addAll(buildProgressItems(order.progress))

        dishAdapter.setItems(items)
    }

    companion object {
        /** The detail page of a corp user's order; from names where it was opened ("cart", "batch_pay", ...). */
        @JvmStatic
        fun newInstance(orderModel: OrderModel, orderUniqueId: String, from: String): OrderDetailFragment3 = OrderDetailFragment3().apply {
            // Fragment arguments are kept when the system recreates the fragment, so these three
            // values outlive this instance.
            arguments = Bundle().apply {
                putSerializable("orderModel", orderModel)
                putString("orderUniqueId", orderUniqueId)
                putString("from", from)
            }
        }
    }
}
