/*
 * Routes several RxJava and app callback interfaces through one class. The integer kind picks the
 * branch that each stream callback takes, and delegate is cast to the fragment or adapter that the
 * branch drives. Because onSubscribe, onNext, onError, onSuccess and apply switch on kind, an
 * instance must be built with the kind that matches its delegate's type, or the casts throw.
 * accept, onError2, onResult and onPressedChanged ignore kind and assume a CafeteriaPayFragment, a
 * RecommendationFragment or a DishListAdapter delegate.
 */
package app.animation2

import app.dispatch2.ApiCallback
import app.dispatch2.ApiException
import reminder.NotificationListFragment
import app.model.SelectEvent
import app.order2.DishListAdapter
import app.order2.RecommendationFragment
import app.order.detail.OrderPayDetailFragment
import app.orders.view.CafeteriaPayFragment
import app.orders.view.CafeteriaScanFragment
import app.orders.view.ScanPayFragment
import me.drakeet.multitype.Items
import app.balance.AccountBalanceFragment
import app.balance.AccountScene
import app.balance.BillRequestParams
import app.balance.RefundProgressFragment
import android.graphics.PorterDuff
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.lorrara.android.R
import com.lorrara.android.cart.CartOperator
import com.lorrara.android.common.api.requests.LorraraRequest
import com.lorrara.android.common.api.responses.SAWithdrawalResponse
import com.lorrara.android.common.beans.BaseDish
import com.lorrara.android.common.beans.BillModelWrapper
import com.lorrara.android.common.beans.NoMoreBill
import com.lorrara.android.common.beans.PayItemModel
import com.lorrara.android.common.beans.RxBalanceAndBill
import com.lorrara.android.common.beans.SAWithdrawal
import com.lorrara.android.common.beans.WithdrawalStatus
import com.lorrara.android.common.utils.DateUtils2
import com.lorrara.android.common.utils.LogUtils
import com.lorrara.android.common.utils.ToastHelper
import com.lorrara.android.common.utils.ViewUtils
import com.lorrara.android.common.views.PressedCallback
import com.lorrara.android.onetab.RecommendationContainer
import app.ui5.CollectionUtils2
import shared.RequestHelper
import io.reactivex.SingleObserver as SingleResultObserver
import io.reactivex.Observer as StreamObserver
import app.util3.DisplayUtils
import io.reactivex.disposables.Disposable as Releasable
import io.reactivex.functions.Consumer as ValueConsumer
import io.reactivex.functions.Function as ValueMapper
import app.bill.convert.applyEdgeToEdgeRecyclerView
import io.reactivex.internal.operators.single.SingleToFlowable as ResultFlow
import java.util.concurrent.ConcurrentHashMap

/**
 * Shared implementation of several callbacks and helpers. [kind] selects the behaviour and
 * [delegate] holds the object the selected behaviour works on.
 */
class TaggedDispatcher : SingleResultObserver<Any>, PressedCallback, ApiCallback,
    StreamObserver<Any>, ValueConsumer<Any>, ValueMapper<Any, Any> {

    /**
     * Fixed at construction; it selects the branch taken in apply, onSubscribe, onNext, onError
     * and onSuccess.
     */
    @JvmField
    val kind: Int

    /**
     * Every branch casts this without a check to the type it expects, so a null or mismatched
     * delegate fails at the first cast.
     */
    @JvmField
    var delegate: Any? = null

    constructor(delegate: Any?, kind: Int) {
        this.kind = kind
        this.delegate = delegate
    }

    /**
     * Only kind 15 gets a delegate here, an empty ConcurrentHashMap with initial capacity 16;
     * every other kind leaves delegate null until it is assigned.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            15 -> delegate = ConcurrentHashMap<Any, Any>(16)
            else -> {}
        }
    }

    private fun doNothing() {}

    private fun skip() {}

    /**
     * The value must be a Throwable. An ApiException whose errorMessage is "no_network" returns
     * early, so the page shows no error and keeps its pending work and paying state. Any other
     * error is shown, then pending work is disposed, then paying is stopped.
     */
    override fun accept(value: Any) {
        val error = value as Throwable
        val view = delegate as CafeteriaPayFragment
        if (error is ApiException && error.errorMessage == "no_network") {
            return
        }
        view.showError(error)
        view.disposePending()
        view.stopPaying()
    }

    override fun apply(value: Any): Any {
        return when (kind) {
            // Kind 20 ignores the incoming value and chains a second request: the pay order's
            // token goes into BillRequestParams for the order-info path, and the resulting Single
            // is wrapped as a Flowable. payOrder must be set, or the !! throws.
            20 -> {
                val order = (delegate as ScanPayFragment).payOrder!!
                val token = order.token
                val request = RequestHelper.fetch(LorraraRequest(25), "/qrpay/orderinfo", BillRequestParams(token, 27))
                ResultFlow(request)
            }
            else -> {
                // Every other kind maps a BillModelWrapper page into an RxBalanceAndBill. The item
                // list is attached first and then filled in place.
                val response = value as BillModelWrapper
                val billModel = RxBalanceAndBill()
                val models = Items()
                billModel.setItems(models)
                val hasMore = response.isHasMore
                billModel.setHasMore(hasMore)
                val list = response.list
                // An empty list yields a model with no items and no lastUniqueId, while hasMore is
                // still copied.
                if (!CollectionUtils2.isEmptyCollection(list)) {
                    // Each bill is tagged with the meal-point scene before it is added.
                    for (model in list) {
                        model.setBillPage(AccountScene.MEAL_POINT)
                    }
                    models.addAll(list)
                    billModel.setLastUniqueId(response.lastUniqueId)
                    // The NoMoreBill footer is added only on the last page; for example, a final
                    // page of 3 bills yields 4 items.
                    if (!hasMore) {
                        models.add(NoMoreBill())
                    }
                }
                billModel
            }
        }
    }

    override fun onComplete() {}

    /**
     * The subscription is registered with the delegate's disposables so the fragment can dispose
     * it. Kinds 11 and 21 keep no handle, and any kind not listed assumes an
     * AccountBalanceFragment.
     */
    override fun onSubscribe(d: Releasable) {
        when (kind) {
            4 -> (delegate as NotificationListFragment).disposables.add(d)
            11 -> {}
            21 -> {}
            25 -> (delegate as RefundProgressFragment).disposables.add(d)
            else -> (delegate as AccountBalanceFragment).disposables.add(d)
        }
    }

    /**
     * Any kind other than 11 treats each emission as a selection and posts a fresh SelectEvent on
     * a CafeteriaScanFragment; the emitted value is unused.
     */
    override fun onNext(value: Any) {
        when (kind) {
            11 -> {
                // The pay button of the pay detail page: pays as the page does when opened from the cart.
                val fragment = delegate as OrderPayDetailFragment
                fragment.requestActivityCleanup()
                fragment.requestMultiPay(-1, fragment.prePayInfo, false)
            }
            else -> (delegate as CafeteriaScanFragment).postEvent(SelectEvent())
        }
    }

    /**
     * This is the failure path of the recommendation request. A detached or removed fragment is
     * left untouched; otherwise activity cleanup runs and the retry view is shown.
     */
    override fun onError2(error: ApiException) {
        val group = delegate as RecommendationFragment
        if (group.isDetachedOrRemoved()) {
            return
        }
        group.cleanupActivity()
        group.retryView.visibility = View.VISIBLE
    }

    /**
     * While the popup view is animating, or when the press is released, the popup is dismissed. On
     * a new press it is filled from the row's dish and shown over the row.
     */
    override fun onPressedChanged(group: ViewGroup, pressed: Boolean) {
        val adapter = delegate as DishListAdapter
        val view = adapter.dishPressedView
        if (view.isAnimating) {
            view.dismiss()
        } else if (!pressed) {
            view.dismiss()
        } else {
            // The row's tag must hold its adapter position as an Int.
            adapter.selectedPosition = group.tag as Int
            val item = adapter.getItem(adapter.selectedPosition) as BaseDish
            // A dish that cannot be selected shows the add failure for the current limit mode and
            // no popup, although selectedPosition has already been updated.
            if (!adapter.isSelectable(adapter.selectedPosition)) {
                adapter.showAddFailure(adapter.limitMode, item)
                return
            }
            val corp = adapter.corp
            val order = adapter.orderModel
            // Any pending dismiss timer is cancelled so that a timer from an earlier press cannot
            // hide this popup.
            view.reset()
            view.dismissTimer?.let {
                it.cancel()
                view.dismissTimer = null
            }
            val isFeatured = item.fetchFavourite()
            val number = CartOperator.getInstance().getDishCount(order, item)
            view.setSubtitle(item.generateSubTitle())
            val title = group.findViewById<TextView>(R.id.vtb_title)!!
            val subtitle = group.findViewById<TextView>(R.id.tv_subtitle)!!
            // Line counts are read from the row's laid-out title and subtitle, so the popup limits
            // its text to the same number of lines as the row.
            view.titleLineCount = title.lineCount

            view.subtitleLineCount = subtitle.lineCount
            view.titleView.maxLines = view.titleLineCount
            view.subtitleView.maxLines = view.subtitleLineCount
            view.titleView.text = item.generateTitle()
            view.spacerView.layoutParams = view.spacerView.layoutParams.apply {
                // A featured dish gets a 23.5dp spacer; any other dish gets 28.5dp.
                width = if (isFeatured) DisplayUtils.dpToPxInt(23.5f)
                else DisplayUtils.dpToPxInt(28.5f)
            }
            view.favouriteIcon.visibility = if (isFeatured) View.VISIBLE else View.GONE
            view.priceView.text = item.fetchPriceStringByCorp(corp)
            view.countView.text = number.toString()
            // When checkLimits returns true, the background is swapped while keeping the padding,
            // and then tinted. Otherwise a color-filtered drawable replaces the background.
            if (CartOperator.getInstance().checkLimits(group.context, order, corp, item)) {
                ViewUtils.setBackgroundKeepPadding(2131231174, view)
                view.background.setTint(ContextCompat.getColor(view.context, 2131099830))
                view.countView.setTextColor(view.resources.getColor(2131099830))
            } else {
                // Padding is saved first because assigning a new background can reset a view's
                // padding from the drawable.
                val paddingLeft = view.paddingLeft
                val paddingTop = view.paddingTop
                val paddingRight = view.paddingRight
                val paddingBottom = view.paddingBottom
                val background = ContextCompat.getDrawable(
                    view.context,
                    2131231178,
                )!!
                background.setColorFilter(
                    ContextCompat.getColor(
                        view.context,
                        2131100541,
                    ),
                    PorterDuff.Mode.SRC_IN,
                )
                view.background = background
                view.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)
                view.countView.setTextColor(view.resources.getColor(2131100541))
            }
            view.showOver(group)
            // The popup's tag records which position it is showing.
            view.tag = adapter.selectedPosition
        }
    }

    /**
     * Kinds 4, 11, 19 and 21 ignore errors.
     */
    override fun onError(e: Throwable) {
        when (kind) {
            4 -> {}
            11 -> {}
            19 -> {}
            21 -> {}
            // On a refund progress failure, loading is hidden, the activity goes back and a toast
            // is shown.
            25 -> {
                val fragment = delegate as RefundProgressFragment
                fragment.hideLoading()
                fragment.activity?.onBackPressed()
                fragment.showToast(2131952698)
            }
            else -> {
                // Any other kind shows a toast, reports the error and hides the balance page's
                // loading.
                ToastHelper.show(2131953277)
                LogUtils.report(e)
                (delegate as AccountBalanceFragment).hideLoading()
            }
        }
    }

    /**
     * This is the success path of the recommendation request. A detached or removed fragment is
     * skipped; otherwise the retry view is hidden, the container is stored and the list is built
     * from it.
     */
    override fun onResult(value: Any) {
        val container = value as RecommendationContainer
        val fragment = delegate as RecommendationFragment
        if (fragment.isDetachedOrRemoved()) {
            return
        }
        fragment.cleanupActivity()
        fragment.retryView.visibility = View.GONE
        fragment.recommendations = container
        fragment.setupList()
    }

    override fun onSuccess(value: Any) {
        when (kind) {
            4 -> {}
            19 -> {}
            25 -> {
                val status = value as WithdrawalStatus
                val fragment = delegate as RefundProgressFragment
                fragment.hideLoading()
                // The status is marked as a detail-page item because it becomes the first row of
                // the success list.
                status.setDetailPage(true)
                // Any status string not matched below only hides loading and reveals no layout.
                when (status.status) {
                    "PROCESSING" -> {
                        fragment.loadingLayout.visibility = View.VISIBLE
                        fragment.danceView.visibility = View.VISIBLE
                        val model = PayItemModel(
                            fragment.getString(2131953372),
                            status.requestedAmountInCent, true,
                        )
                        fragment.loadingRequestAmountView.setData(model)
                        fragment.loadingRequestTimeView.text =
                            DateUtils2.format(status.timestamp, "yyyy.MM.dd HH:mm")
                        fragment.loadingDetailLayout.visibility = View.VISIBLE
                    }
                    "FAIL" -> {
                        fragment.failLayout.visibility = View.VISIBLE
                        val model = PayItemModel(
                            fragment.getString(2131953021),
                            status.requestedAmountInCent, false,
                        )
                        fragment.failRequestAmountView.setData(model)
                        fragment.failRequestTimeView.text =
                            DateUtils2.format(status.timestamp, "yyyy.MM.dd HH:mm")
                    }
                    "OK", "PARTIAL" -> {
                        fragment.successList.visibility = View.VISIBLE
                        fragment.successList.setPadding(0, DisplayUtils.dpToPxInt(30.0f), 0, 0)
                        fragment.successList.applyEdgeToEdgeRecyclerView()
                        // The success list holds the status as its first row, followed by each
                        // trade, and the adapter is refreshed in full.
                        val items = Items()
                        items.add(status)
                        items.addAll(status.tradeList)
                        val adapter = fragment.multiTypeAdapter
                        adapter.items = items
                        adapter.notifyDataSetChanged()
                    }
                }
            }
            else -> {
                // On an OK result, the batch id is stored as tradeNo and the loading layout is
                // shown. An insufficient-balance code passes the returned balance in cents on, and
                // any other code shows a toast. Loading is hidden in all three cases.
                val response = value as SAWithdrawalResponse
                val fragment = delegate as AccountBalanceFragment
                val resultCode = response.resultCode
                if ("OK" == resultCode) {
                    val batchId = (response.data as SAWithdrawal).batchId
                    fragment.tradeNo = batchId
                    AccountBalanceFragment.showLoadingLayout(fragment)
                } else if ("SpecialAccountUserBalanceInsufficient" == resultCode) {
                    AccountBalanceFragment.applyLegacyBalance(
                        fragment,
                        (response.data as SAWithdrawal).balanceInCent,
                    )
                } else {
                    ToastHelper.show(2131953277)
                }
                fragment.hideLoading()
            }
        }
    }
}
