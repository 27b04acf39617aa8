/*
 * Routes the outcomes of RxJava singles and API callbacks back to the screen that started them, so
 * one holder class serves several screens. Each instance carries a target in any, an integer kind
 * and a boolean flag, all fixed by a constructor. The callback methods cast any to the type that
 * kind, or the method itself, implies, then update that target's views. As a SingleObserver it
 * adds the subscription to the target's disposables in onSubscribe, then reaches onSuccess or
 * onError; as an ApiCallback it answers onResult or onError2 for the unpaid-orders screen. apply
 * turns a special user into a zipped balance-and-bill single, and accept applies an on/off state
 * to a face settings fragment.
 */
package reminder

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.BaseAdapter
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.dispatch2.ApiException
import app.dispatch2.ResultException as ResponseException
import app.dispatch2.ApiCallback
import app.balance.AccountBalanceBaseFragment as AccountBalanceFragment
import app.balance.AccountScene as BalanceOwner
import app.balance.BillListFragment
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout
import app.balance.BillDetailFragment3 as BillDetailFragment
import app.actions.ActivityRunnable
import app.di.BaseFragment
import app.di.AccountSession as DeviceInfo
import app.face.ui.FaceSettingFragment as FaceDetailFragment
import me.drakeet.multitype.Items
import ui.compose.ClickDispatcher as FragmentClickListener
import app.model.IndexEvent
import app.order.detail.BaseOrderDetailFragment
import app.order.detail.OrderDetailFragment3 as OrderPayDetailFragment
import app.order.detail.OrderPayDetailFragment as UnifiedPayFragment
import app.orders.view.UnpaidOrderAdapter as CorpOrderUserAdapter
import reminder.ReminderListFragment as OrderReminderFragment
import app.orders.view.UnpaidOrdersFragment
import app.ui5.CollectionUtils2 as CollectionUtils
import app.bill.convert.CommonUtils as ViewExt
import com.lorrara.android.common.api.requests.LorraraRequest as ApiRequests
import com.lorrara.android.common.api.requests.BalanceBillCombiner
import com.lorrara.android.common.beans.AccountBalanceModel
import com.lorrara.android.common.beans.BillDetailModel
import com.lorrara.android.common.beans.CorpOrderUser
import com.lorrara.android.common.beans.FaceBean
import com.lorrara.android.common.beans.OrderNeedPayInfo
import com.lorrara.android.common.beans.OrderNew
import com.lorrara.android.common.beans.OrderUnpaidListResponse
import com.lorrara.android.common.beans.RxBalanceAndBill
import com.lorrara.android.common.beans.SpecialUser
import com.lorrara.android.common.beans.UnifiedPaymentInfo
import com.lorrara.android.common.utils.LogUtils
import com.lorrara.android.common.utils.ToastHelper
import com.lorrara.android.onetab.FoodIngredientTableActivity
import io.reactivex.Single as Deferred
import io.reactivex.SingleObserver as ResultObserver
import io.reactivex.disposables.Disposable as Subscription
import io.reactivex.functions.Consumer as ValueConsumer
import io.reactivex.functions.Function as ValueMapper
import java.io.Serializable
import app.bill.convert.toBillModelWrapper
import com.lorrara.android.common.beans.BillWrapper
import helpers.requestSpecialTransactions
import kotlin.math.roundToInt

/** Shared holder for several callbacks; [kind] selects the role of an instance and [any] its target. */
class MultiTypeHolder : ResultObserver<Any>, ApiCallback,
    ValueConsumer<Boolean>, ValueMapper<Any, Deferred<Any>> {
    /**
     * Selects the branch in onSubscribe, onError and onSuccess. Kinds 0, 1, 3, 8 and 9 have their
     * own branches, and every other value falls to the bill detail branch. apply, accept, onResult
     * and onError2 never read it.
     */
    @JvmField
    var kind: Int = 0

    /**
     * The object each callback writes to. Its required type depends on kind or on the method
     * called, and a target of the wrong type fails with ClassCastException at the cast.
     */
    @JvmField
    var any: Any? = null

    /**
     * Its meaning differs by branch. It picks between the refresh path and the loading path for
     * kinds 0, 1, 8 and 9, and for onResult and onError2. It is the refresh argument of the
     * combiner in apply and the active state in accept. Kind 3 and the bill detail branch pass it
     * on.
     */
    @JvmField
    var flag: Boolean = false

    /**
     * Stores the values as given without checks, so a mismatched target only shows up when a
     * callback casts it.
     */
    constructor(any: Any?, flag: Boolean, kind: Int) {
        this.kind = kind
        this.any = any
        this.flag = flag
    }

    /**
     * Same as the first constructor with the arguments in another order and the target typed as
     * Serializable.
     */
    constructor(flag: Boolean, serializable: Serializable?, kind: Int) {
        this.kind = kind
        this.flag = flag
        this.any = serializable
    }

    /**
     * Kind 12 (the personal balance page's first load): pairs the special user with its first bill
     * page. flag is passed on as the refresh mode of the combiner; any is the page's balance.
     */
    override fun apply(value: Any): Deferred<Any> {
        val user = value as SpecialUser
        val userSingle = Deferred.just<Any>(user)
        val specialAccountUserId = user.specialAccountUserId
        val refresh = flag
        // The request gets a null first argument and the user's special account id. Its result is
        // cast to BillWrapper and converted before zipping, so a different result type fails
        // inside map.
        val balanceSingle = requestSpecialTransactions(null, specialAccountUserId).map { (it as BillWrapper).toBillModelWrapper() }
        val model = any as AccountBalanceModel
        // zip waits for both singles and passes the user and the converted bills to
        // BalanceBillCombiner, which holds the balance model, the same user and the refresh flag.
        // An error in either source ends the zipped single with that error.
        val zipped = Deferred.zip(userSingle, balanceSingle, BalanceBillCombiner(model, user, refresh))
        return zipped
    }


    /**
     * The emitted boolean is only logged. The active state comes from flag: the bean is updated
     * first, then the fragment's container is hidden when active and shown otherwise.
     */
    override fun accept(value: Boolean) {
        val active = flag
        val fragment = any as FaceDetailFragment
        val faceBean: FaceBean = fragment.faceBean
        faceBean.setActive(active)
        val deleteBtn = fragment.container
        deleteBtn.visibility = if (active) View.GONE else View.VISIBLE
        LogUtils.logObject(value)
    }

    /**
     * The subscription joins the target's disposables. The kind-to-type mapping matches onError
     * and onSuccess, so one instance must keep its kind for the whole call.
     */
    override fun onSubscribe(subscription: Subscription) {
        when (kind) {
            0 -> (any as OrderReminderFragment).disposables.add(subscription)
            1 -> (any as FoodIngredientTableActivity).disposables.add(subscription)
            3 -> (any as OrderPayDetailFragment).disposables.add(subscription)
            9 -> (any as AccountBalanceFragment).disposables.add(subscription)
            8 -> (any as BillListFragment).disposables.add(subscription)
            else -> (any as BillDetailFragment).disposables.add(subscription)
        }
    }


    /**
     * Failure path of the unpaid-orders request. Nothing is touched once the fragment is detached
     * or removed.
     */
    override fun onError2(error: ApiException) {
        val fragment = any as UnpaidOrdersFragment
        if (fragment.isDetachedOrRemoved()) {
            return
        }
        if (flag) {
            fragment.dismissLoading()
        }
        val adapter: BaseAdapter? = fragment.adapter
        // When the adapter already has rows, the old list stays visible and no hint appears.
        if (adapter != null && !adapter.isEmpty) {
            fragment.listView.visibility = View.VISIBLE
            return
        }
        // This point is reached only when there is nothing to show, so loading is dismissed even
        // when flag is false.
        fragment.dismissLoading()
        fragment.listView.visibility = View.GONE
        // The hint view is inflated from the stub once and kept on the fragment, and later errors
        // reuse it. Its click listener is a ClickDispatcher built with this fragment and code 12.
        if (fragment.hintView == null) {
            val inflated = fragment.stubView.inflate()
            fragment.hintView = inflated
            inflated.setOnClickListener(FragmentClickListener(fragment, 12))
        }
        fragment.hintView.visibility = View.VISIBLE
    }


    override fun onError(e: Throwable) {
        when (kind) {
            0 -> {
                val fragment = any as OrderReminderFragment
                fragment.dismissLoading()
                // A ResultException can be assigned to an ApiException, so it carries the code and
                // errorMessage read below. Any other throwable only shows the error view.
                if (e is ResponseException) {
                    val error: ApiException = e
                    // For DEVICE_NOT_FOUND the error view is shown and the request layer gets a
                    // device id built from the prefix fake_ plus the session's device id. Other
                    // codes show their own message.
                    if ("DEVICE_NOT_FOUND" == error.code) {
                        fragment.netErrorView.visibility = View.VISIBLE
                        ApiRequests.setDeviceId("fake_" + DeviceInfo.getInstance(fragment.context).getDeviceId())
                    } else {
                        fragment.showErrorMessage(error.errorMessage)
                    }
                } else {
                    fragment.netErrorView.visibility = View.VISIBLE
                }
                // With flag set, the refresh indicator on the binding root is stopped, and a null
                // binding is skipped.
                if (flag) {
                    val binding = fragment.binding
                    if (binding != null) {
                        val refreshLayout = binding.root as SwipeRefreshLayout?
                        refreshLayout?.setRefreshing(false)
                    }
                } else {
                    fragment.dismissLoading()
                }
            }
            1 -> {
                val activity = any as FoodIngredientTableActivity
                // Only an ApiException with code no_network shows the network error view and posts
                // an ActivityRunnable with code 1 onto it. Every other error goes to showError.
                if (e is ApiException && e.code == "no_network") {
                    activity.netErrorView.visibility = View.VISIBLE
                    ViewExt.postRunnableOnView(activity.netErrorView, ActivityRunnable(activity, 1))
                } else {
                    activity.showError(e)
                }
                if (flag) {
                    val binding = activity.binding
                    if (binding != null) {
                        // The refresh layout is looked up by resource id under the root. If no
                        // view matches, findViewById returns null and nothing is stopped.
                        val refreshLayout = binding.root.findViewById<SwipeRefreshLayout?>(2131362792)
                        refreshLayout?.setRefreshing(false)
                    }
                }
            }
            3 -> {
                // An ApiException shows its own message as a toast, and other errors show a fixed
                // string resource. The network error view is shown in both cases.
                val fragment: BaseOrderDetailFragment = any as OrderPayDetailFragment
                fragment.hideLoadingView()
                if (e is ApiException) {
                    ToastHelper.showToastMessage(e.errorMessage)
                } else {
                    ToastHelper.showToast(2131953277)
                }
                fragment.showNetworkError()
            }
            9 -> {
                val fragment = any as AccountBalanceFragment
                LogUtils.error(e)
                // With flag set, loading is dismissed and the net error view replaces the page.
                // Otherwise a toast is shown and the refresh indicator stopped, so the current
                // list stays.
                if (flag) {
                    fragment.dismissLoading()
                    fragment.showNetError()
                } else {
                    fragment.showToast(2131952698)
                    fragment.refreshLayout.setRefreshing(false)
                }
            }
            8 -> {
                val refresh = flag
                val fragment = any as BillListFragment
                LogUtils.error(e)
                if (e is ApiException) {
                    // An ApiException with code ERROR and message NO_RESPONSE goes to
                    // showNoResponse and returns early, leaving the refresh indicator as it was.
                    if ("ERROR" == e.code && "NO_RESPONSE" == e.errorMessage) {
                        fragment.showNoResponse(refresh)
                        return
                    }
                }
                fragment.refreshLayout.setRefreshing(false)
                if (refresh) {
                    fragment.showNetError()
                } else {
                    fragment.showToast(2131952698)
                }
            }
            else -> {
                // The fallback kind dismisses loading, sends the host activity back if there is
                // one, and then shows a toast.
                val fragment: BaseFragment = any as BillDetailFragment
                fragment.dismissLoading()
                val activity = fragment.hostActivity
                if (activity != null) {
                    activity.onBackPressed()
                }
                fragment.showToast(2131952698)
            }
        }
    }

    /**
     * Success path of the unpaid-orders request. A detached or removed fragment is left untouched.
     */
    override fun onResult(result: Any) {
        val response = result as OrderUnpaidListResponse
        val fragment = any as UnpaidOrdersFragment
        if (fragment.isDetachedOrRemoved()) {
            return
        }
        if (flag) {
            fragment.dismissLoading()
        }
        fragment.listView.visibility = View.VISIBLE
        val corpOrderUserList: List<CorpOrderUser> = response.corpOrderUserList
        // When the selection is to be kept and the new list still contains the selected user,
        // orders reload with false. Otherwise the keep flag is cleared and the selection reset.
        // contains relies on CorpOrderUser equality.
        if (fragment.keepSelection) {
            if (corpOrderUserList.contains(fragment.selectedUser)) {
                fragment.loadOrders(false)
            } else {
                fragment.keepSelection = false
                fragment.resetSelection()
            }
        }
        // The event carries the user count, for example 3 for a list of three users.
        fragment.postEvent(IndexEvent(corpOrderUserList.size))
        fragment.users = corpOrderUserList
        // A selection the new list no longer holds (its order paid) is dropped.
        if (fragment.selectedUser != null && !corpOrderUserList.contains(fragment.selectedUser)) {
            fragment.resetSelection()
        }
        if (fragment.selectedUser == null) {
            // With no selection, the first user of a non-empty list is toggled selected and its
            // uniqueId stored. An empty list leaves nothing selected.
            if (CollectionUtils.isNotEmpty(corpOrderUserList)) {
                val first = fragment.users[0] as CorpOrderUser
                fragment.selectedUser = first
                first.toggleSelected()
                fragment.uniqueIds = fragment.selectedUser.uniqueId
            }
        } else {
            // Otherwise the selection moves to the object in the new list with the same uniqueId,
            // so the fragment holds the fresh instance. Users already marked selected are skipped,
            // so a match is never toggled off.
            for (user in corpOrderUserList) {
                if (!user.hasSelected() && fragment.selectedUser.uniqueId.equals(user.uniqueId)) {
                    user.toggleSelected()
                    fragment.selectedUser = user
                    fragment.uniqueIds = user.uniqueId
                }
            }
        }
        val adapter: CorpOrderUserAdapter? = fragment.adapter
        // The adapter is created once. Later results hand it the new list and notify it of the
        // change.
        if (adapter == null) {
            val newAdapter = CorpOrderUserAdapter(fragment.activity, fragment.users)
            fragment.adapter = newAdapter
            fragment.listView.adapter = newAdapter
        } else {
            adapter.items = fragment.users
            adapter.notifyDataSetChanged()
        }
        // ListView shows the empty container whenever the adapter has no rows.
        fragment.listView.emptyView = fragment.emptyContainer
        fragment.titleText.setText(2131952867)
        fragment.updateActionButton()
    }

    /**
     * Success counterpart of onError for the same kinds. The unchecked casts cover the list
     * results of kinds 0 and 1.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onSuccess(value: Any) {
        when (kind) {
            0 -> {
                val orderReminders = value as List<Any>
                val fragment = any as OrderReminderFragment
                val listAdapter = fragment.adapter
                // Items are set only when the adapter exists, but the error view is hidden either
                // way.
                if (listAdapter != null) {
                    listAdapter.setItems(orderReminders)
                }
                fragment.netErrorView.visibility = View.GONE
                if (flag) {
                    val binding = fragment.binding
                    if (binding != null) {
                        val refreshLayout = binding.root as SwipeRefreshLayout?
                        refreshLayout?.setRefreshing(false)
                    }
                } else {
                    fragment.dismissLoading()
                }
            }
            1 -> {
                val list = value as List<Any>
                val activity = any as FoodIngredientTableActivity
                // The whole list is replaced and redrawn, and the error view is hidden after the
                // adapter is updated.
                activity.adapter.items = list
                activity.adapter.notifyDataSetChanged()
                activity.netErrorView.visibility = View.GONE
                if (flag) {
                    val binding = activity.binding
                    if (binding != null) {
                        val refreshLayout = binding.root.findViewById<SwipeRefreshLayout?>(2131362792)
                        refreshLayout?.setRefreshing(false)
                    }
                }
            }
            3 -> {
                val unifiedPaymentInfo = value as UnifiedPaymentInfo
                val fragment = any as OrderPayDetailFragment
                // fragmentAdded guards the child. The payment fragment goes into the need-pay
                // container on the first success only, and later successes just hide the loading
                // view.
                if (!fragment.fragmentAdded) {
                    fragment.fragmentAdded = true
                    fragment.need_pay_container.visibility = View.VISIBLE
                    val containerId = fragment.need_pay_container.id
                    val order: OrderNew = fragment.orderNew
                    val payInfo = OrderNeedPayInfo.from(fragment.hostActivity, unifiedPaymentInfo)
                    fragment.addChildFragment(UnifiedPayFragment.newInstance(order, payInfo, flag), containerId)
                }
                fragment.hideLoadingView()
            }
            9 -> {
                val bill = value as RxBalanceAndBill
                val fragment = any as AccountBalanceFragment
                val refresh = flag
                if (refresh) {
                    fragment.dismissLoading()
                } else {
                    fragment.refreshLayout.setRefreshing(false)
                }
                val balanceModel = fragment.balanceModel
                val items = fragment.items
                val filteredItems = fragment.filteredItems
                // SpecialPersonalBalance stores the result's special user. CheckoutPersonalBalance
                // with a USER owner replaces the balance model with the result's model. Other
                // cases keep both.
                if ("SpecialPersonalBalance" == balanceModel.type) {
                    fragment.specialUser = bill.specialUser
                } else if ("CheckoutPersonalBalance" == fragment.balanceModel.type &&
                    fragment.getOwnerType() == BalanceOwner.USER
                ) {
                    fragment.balanceModel = bill.accountBalanceModel
                }
                // hasMore and lastUniqueId are copied from the result onto the fragment.
                fragment.hasMore = bill.isHasMore
                val errorView = fragment.errorView
                if (errorView != null) {
                    errorView.visibility = View.GONE
                }
                if (refresh) {
                    fragment.dismissLoading()
                }
                fragment.lastUniqueId = bill.lastUniqueId
                val billItems: Items = bill.items
                // isFiltered decides which list receives the result, and the adapter is pointed at
                // it. The other list keeps its old contents.
                if (fragment.isFiltered) {
                    filteredItems.clear()
                    filteredItems.addAll(billItems)
                    fragment.adapter.items = filteredItems
                } else {
                    items.clear()
                    items.addAll(billItems)
                    fragment.adapter.items = items
                }
                fragment.adapter.notifyDataSetChanged()
            }
            8 -> {
                // The fragment's own list is cleared and refilled in place, so the adapter keeps
                // the same list object. The indicator stops before the list changes.
                val loadedItems = value as Items
                val fragment = any as BillListFragment
                val refreshLayout: SwipyRefreshLayout = fragment.refreshLayout
                val items = fragment.items
                refreshLayout.setRefreshing(false)
                val errorView = fragment.errorView
                if (errorView != null) {
                    errorView.visibility = View.GONE
                }
                if (flag) {
                    fragment.dismissLoading()
                }
                items.clear()
                items.addAll(loadedItems)
                fragment.adapter.items = items
                fragment.adapter.notifyDataSetChanged()
            }
            else -> {
                // bindDetail gets flag together with the model, after loading is dismissed.
                val billDetailModel = value as BillDetailModel
                val fragment = any as BillDetailFragment
                fragment.dismissLoading()
                fragment.bindDetail(billDetailModel, flag)
            }
        }
    }


}
