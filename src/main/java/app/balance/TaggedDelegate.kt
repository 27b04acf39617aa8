/*
 * Routes many unrelated callbacks through one object: the constructor stores a target and an
 * integer kind, and each interface method casts the target to the type it expects, with some
 * methods also branching on kind. The Rx callbacks act on a favourites-management fragment, a log
 * file or a bill-detail fragment. The task and API callbacks either fill request parameters or
 * refresh a favourite-dish list. The update callbacks finish or unblock an update activity, and
 * the ViewBinding side returns the wrapped layout. The two constructor values are the only state,
 * so each kind must be paired with the target type its method casts to, or the cast fails.
 */
package app.balance

import android.app.Activity
import android.content.res.AssetFileDescriptor
import android.content.res.Resources
import android.net.Uri
import android.view.MenuItem
import android.view.View
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.util.ObjectsCompat
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.RecyclerView
import app.di.BaseFragment
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.navigation.NavigationBarView
import com.lorrara.android.common.api.responses.LogResponse
import com.lorrara.android.common.beans.AccountBalanceModel
import com.lorrara.android.common.beans.AppInfoNew
import com.lorrara.android.common.beans.BillAmount
import com.lorrara.android.common.beans.CardReminder
import com.lorrara.android.common.beans.CorpForCard
import com.lorrara.android.common.beans.FavouriteAllListResponse
import com.lorrara.android.common.beans.FavouriteDish
import com.lorrara.android.common.beans.FavouriteDishItem
import com.lorrara.android.common.beans.FavouriteRestaurant
import com.lorrara.android.common.beans.NewBill
import com.lorrara.android.common.beans.NewUserBill
import com.lorrara.android.common.beans.SpecialAccountBillDetail
import com.lorrara.android.common.utils.AppUpdateCallback
import com.lorrara.android.common.utils.DateUtils2 as DateUtils
import com.lorrara.android.common.utils.DialogUtils
import com.lorrara.android.common.utils.LogUtils
import com.lorrara.android.common.utils.OnTaskReadyListener
import app.dispatch2.ApiCallback
import app.dispatch2.ApiException
import app.dispatch2.ApiRequestTask
import com.lorrara.android.search.SearchActivity
import com.lorrara.android.common.utils.StringUtils as PriceUtils
import com.lorrara.android.setting.AppUpdateActivity
import app.ui5.ViewFinder
import app.model.RefreshEvent as FavouriteChangedEvent
import app.face.ui.FavouriteDishFragment as FavouriteDishListFragment
import app.face.ui.FaceSettingFragment as FavouriteManageFragment
import app.order2.ClickDispatcher as DelegateClickListener
import app.balance.BillDetailFragment as SpecialAccountBillDetailFragment
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.Serializable
import java.io.UnsupportedEncodingException
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.ByteOrder
import androidx.compose.ui.unit.Density
import kotlin.jvm.functions.Function1
import io.reactivex.disposables.Disposable

// Shared implementation of many small callbacks: [kind] selects the behaviour, [target] is the object it works on.
class TaggedDelegate(val target: Any?, val kind: Int) : io.reactivex.SingleObserver<Any>, io.reactivex.functions.Consumer<Any?>, androidx.viewbinding.ViewBinding,
    AppUpdateCallback,
    OnTaskReadyListener,
    ApiCallback {

    /**
     * Fixes kind at 28, which no branch below tests, so accept and onSuccess take their else paths
     * and onError and onSubscribe do nothing.
     */
    constructor(target: Serializable) : this(target, 28)

    override fun accept(value: Any?) {
        // Kind 21 handles the upload response for a log file; every other kind treats the value as
        // a Boolean deletion result.
        when (this.kind) {
            21 -> {
                val response = value as LogResponse
                val file = this.target as File
                LogUtils.logObject(response)
                // The file is deleted only on result code 200; any other code leaves it on disk.
                if (response.getResultCode() == 200) {
                    file.delete()
                }
            }
            else -> {
                val deleted = value as Boolean
                val fragment: BaseFragment = this.target as FavouriteManageFragment
                // On success, the change event is posted before the screen is popped, and a toast
                // from a string resource follows; on failure only the literal toast is shown.
                if (deleted) {
                    fragment.postEvent(FavouriteChangedEvent())
                    fragment.hostActivity.onBackPressed()
                    fragment.showToast(2131952126)
                } else {
                    fragment.showToast("\u5220\u9664\u5931\u8d25")
                }
            }
        }
    }

    /**
     * Writes the reminder's id as a query parameter and its flag as a string parameter;
     * Boolean.toString yields "true" or "false".
     */
    override fun onTaskReady(writer: ApiRequestTask) {
        val cardReminder = this.target as CardReminder
        writer.queryParams.put(
            "uniqueId",
            cardReminder.getUniqueId()
        )
        writer.putStringParam(
            "enabled",
            java.lang.Boolean.toString(cardReminder.isEnabled())
        )
    }

    override fun onFinish() {
        val activity = this.target as AppUpdateActivity
        activity.finish()
    }

    override fun onAppInfo(appInfo: AppInfoNew) {
        val activity: Activity = this.target as AppUpdateActivity
        // Returns early for a destroyed activity so the loading dialog is not dismissed on an
        // activity that is gone.
        if (activity.isDestroyed) {
            return
        }
        DialogUtils.dismissLoading(activity)
    }

    override fun onSuccess(result: Any) {
        // Every kind reaches the else branch, so any result must be a SpecialAccountBillDetail.
        when (this.kind) {
            else -> {
                val detail = result as SpecialAccountBillDetail
                val fragment = this.target as SpecialAccountBillDetailFragment
                // The content is shown first, then the amount is formatted from cents and the
                // timestamp with a four-digit year, dots and a 24-hour clock.
                fragment.contentLayout.visibility = View.VISIBLE
                fragment.titleView.text = PriceUtils.formatCents(detail.getAmountInCent())
                fragment.timeView.text = DateUtils.formatTimestamp(detail.getCreateTime(), "yyyy.MM.dd HH:mm")
                fragment.hideLoading()
            }
        }
    }

    override fun onError(e: Throwable) {
        // Only kind 1 reacts: it logs, hides loading, leaves the screen and shows an error toast.
        // Other kinds ignore the error.
        when (this.kind) {
            1 -> {
                LogUtils.error(e)
                val fragment = this.target as SpecialAccountBillDetailFragment
                fragment.hideLoading()
                // getActivity() can be null once the fragment is detached, and the ?. call then
                // skips the back press.
                fragment.getActivity()?.onBackPressed()
                fragment.showToast(2131952698)
            }
            else -> return
        }
    }


    /**
     * Hides the loading view if present. The error view is inflated from its stub only the first
     * time, with a retry listener of kind 10, so later errors reuse the same view.
     */
    override fun onError2(f: ApiException) {
        val fragment = this.target as FavouriteDishListFragment
        val loadingView = fragment.loadingView
        if (loadingView != null) {
            loadingView.visibility = View.GONE
        }
        if (fragment.errorView == null) {
            fragment.errorView = fragment.errorStub.inflate()
            fragment.errorView.setOnClickListener(DelegateClickListener(fragment, 10))
        }
        fragment.errorView.visibility = View.VISIBLE
    }

    /**
     * Hides both status views before rebuilding the list.
     */
    override fun onResult(result: Any?) {
        val favouriteAllListResponse = result as FavouriteAllListResponse?
        val fragment = this.target as FavouriteDishListFragment
        val loadingView = fragment.loadingView
        if (loadingView != null) {
            loadingView.visibility = View.GONE
        }
        val errorView = fragment.errorView
        if (errorView != null) {
            errorView.visibility = View.GONE
        }
        // Clears the shared list and refills it with one entry per dish. For example, two
        // restaurants holding 3 and 2 dishes give 5 items, each carrying its restaurant's name and
        // id.
        val list = fragment.dishes as ArrayList<FavouriteDishItem>
        list.clear()
        // The result must be non-null, since the !! throws otherwise.
        for (favouriteAll: FavouriteRestaurant in favouriteAllListResponse!!.data) {
            for (favouriteDish: FavouriteDish in favouriteAll.favouriteDishes) {
                val item = FavouriteDishItem()
                item.restaurantName = favouriteAll.restaurantName
                item.restaurantUniqueId = favouriteAll.restaurantUniqueId
                // Builds a new dish that copies only the name and revision id and marks it as a
                // favourite.
                val dish = FavouriteDish()
                dish.dishName = favouriteDish.dishName
                dish.dishRevisionId = favouriteDish.dishRevisionId
                dish.updateIsFavourite(true)
                item.favouriteDish = dish
                list.add(item)
            }
        }
        // The empty view is inflated only the first time the list comes back empty. It is then
        // registered as the list's empty view, so later empty results show it without inflating
        // again, and its text is set once.
        if (list.isEmpty() && fragment.emptyView == null) {
            val view = fragment.emptyStub.inflate()
            fragment.emptyView = view
            fragment.listView.setEmptyView(view)
            (fragment.emptyView.findViewById<TextView>(2131362253))!!.setText(2131952187)
        }
        // The adapter is told after the whole list has been rebuilt, so it redraws once.
        fragment.adapter.notifyDataSetChanged()
    }

    override fun onSubscribe(d: Disposable) {
        // Kind 1 adds the subscription to the fragment's disposables; other kinds drop it.
        when (this.kind) {
            1 -> {
                val fragment = this.target as SpecialAccountBillDetailFragment
                fragment.disposables.add(d)
            }
        }
    }

    /**
     * Works only when target is a RelativeLayout, as it is for instances created by bind.
     */
    override fun getRoot(): View {
        return this.target as RelativeLayout
    }

    private fun ignoreError(it: Throwable) {
    }

    private fun ignoreSubscription(it: Disposable) {
    }

    companion object {
        @JvmStatic
        fun bind(view: View): TaggedDelegate {
            // The required ProgressBar child must exist. If it is missing, an NPE naming its
            // resource is thrown instead of returning a binding.
            if ((ViewFinder.findChildViewById<ProgressBar>(2131362769, view)) == null) {
                throw NullPointerException(
                    "Missing required view with ID: " + view.resources
                        .getResourceName(2131362769)
                )
            }
            // The view itself must be a RelativeLayout; it is wrapped with kind 8.
            return TaggedDelegate((view as RelativeLayout), 8)
        }

    }
}
