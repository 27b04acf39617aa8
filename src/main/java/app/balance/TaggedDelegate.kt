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
import auth.BearerToken
import auth.TokenStore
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
import com.lorrara.android.common.utils.DateUtils
import com.lorrara.android.common.utils.DialogUtils
import com.lorrara.android.common.utils.LogUtils
import com.lorrara.android.common.utils.OnTaskReadyListener
import app.dispatch2.ApiCallback
import app.dispatch2.ApiException
import app.dispatch2.ApiRequestTask
import com.lorrara.android.common.utils.PriceUtils
import com.lorrara.android.search.SearchActivity
import com.lorrara.android.setting.AppUpdateActivity
import app.ui5.s5_2
import event.FavouriteChangedEvent
import app.face.ui.FavouriteDishFragment as FavouriteDishListFragment
import favourite.FavouriteManageFragment
import mapper.ResultMapper
import request.RequestFactory
import request.SpecialAccountRequests
import app.order2.ClickDispatcher as DelegateClickListener
import app.balance.BillDetailFragment as SpecialAccountBillDetailFragment
import util.StringUtils
import util.UiUtils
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
class TaggedDelegate(val target: Any?, val kind: Int) : io.reactivex.SingleObserver<Any>, io.reactivex.functions.Consumer<Any?>, app.dispatch5.D_2, androidx.viewbinding.ViewBinding, Pd.e_2, com.google.android.material.internal.e_2,
    AppUpdateCallback,
    jf.h_2,
    OnTaskReadyListener,
    ApiCallback {

    constructor(target: Serializable) : this(target, 28)

    override fun accept(o: Any?) {
        when (this.kind) {
            2 -> {
                val fragment = this.target as RefundDetailFragment
                val accountBalance: AccountBalanceModel = fragment.accountBalance
                val query: jf.m_2
                // General personal balances use the multi-refund query keyed by batch id alone.
                // Every other account type goes through the special-account query, which also
                // needs the user id.
                if ("GeneralPersonalBalance" == accountBalance.getType()) {
                    query = RequestFactory.create(
                        MultiRefundQueryParser(),
                        "/pay/multiRefundQuery",
                        BatchIdParams(fragment.batchId, 0)
                    ).a(ResultMapper(23))
                } else {
                    query = SpecialAccountRequests.queryRefund(fragment.batchId, fragment.specialAccountUserId)
                }
                query.b(RefundObserver(fragment, 2))
            }
            21 -> {
                val response = o as LogResponse
                val file = this.target as File
                LogUtils.logResponse(response)
                // The file is deleted only when the result code is 200. Any other code leaves it
                // on disk.
                if (response.getResultCode() == 200) {
                    file.delete()
                }
            }
            else -> {
                val deleted = o as Boolean
                val fragment: BaseFragment = this.target as FavouriteManageFragment
                // The change event is posted before leaving the screen, so listeners hear of the
                // deletion even though this fragment is being popped.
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
     * enabled is written as the string "true" or "false", not as a boolean.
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
        // Loading is left alone once the activity is destroyed.
        if (activity.isDestroyed) {
            return
        }
        DialogUtils.dismissLoading(activity)
    }

    override fun onSuccess(o: Any) {
        when (this.kind) {
            0 -> {
                val response = o as NewUserBill
                val fragment = this.target as UserBillDetailFragment
                val amount = PriceUtils.formatCents(response.bill.amount.getAmount())
                val time: String = response.bill.getTime()
                val dateTime: String = DateUtils.formatDateAndTime(UiUtils.parseTime(time), "yyyy.MM.dd HH:mm")
                if ("Recharge" == response.bill.tradeType) {
                    fragment.amount_view.text = amount
                    // A recharge is expected to carry at least one bill info; an empty list throws
                    // here.
                    fragment.type_view.text = (response.billInfos.get(0)).paymentMethodName
                    fragment.order_no_view.text = (response.billInfos.get(0)).externalTradeNo
                    fragment.time_view.text = dateTime
                    fragment.valid_period_view.setText(2131951814)
                    fragment.container_view.visibility = View.VISIBLE
                    fragment.remark_layout.visibility = View.GONE
                    fragment.transfer_container_view.visibility = View.GONE
                    val bill: NewBill = response.bill
                    val rechargeAmount: BillAmount? = bill.rechargeAmount
                    val displayAmount: String? = rechargeAmount?.displayAmount
                    fragment.rechargeAmount.text = displayAmount ?: ""
                    // Cashback is shown only when the activity amount is above 0, and a null
                    // amount counts as 0. The early return skips the line below that would hide it
                    // again.
                    if (bill.rechargeActivityAmount != null) {
                        val rechargeActivityAmount: BillAmount? = bill.rechargeActivityAmount
                        val activityAmount: Int? = rechargeActivityAmount?.amount
                        if ((activityAmount ?: 0) > 0) {
                            fragment.cashbackLayout.visibility = View.VISIBLE
                            val cashback: String? = bill.rechargeActivityAmount?.displayAmount
                            fragment.cashbackAmount.text = cashback ?: ""
                            fragment.hideLoading()
                            return
                        }
                    }
                    fragment.cashbackLayout.visibility = View.GONE
                } else {
                    fragment.transfer_title_view.text = response.bill.subject
                    fragment.transfer_amount_view.text = amount
                    fragment.transfer_time_view.text = dateTime
                    fragment.container_view.visibility = View.GONE
                    fragment.transfer_container_view.visibility = View.VISIBLE
                }
                fragment.hideLoading()
            }
            else -> {
                val detail = o as SpecialAccountBillDetail
                val fragment = this.target as SpecialAccountBillDetailFragment
                fragment.contentLayout.visibility = View.VISIBLE
                fragment.titleView.text = PriceUtils.formatCents(detail.getAmountInCent())
                fragment.timeView.text = DateUtils.formatDateAndTime(detail.getCreateTime(), "yyyy.MM.dd HH:mm")
                fragment.hideLoading()
            }
        }
    }

    /**
     * Kinds other than 0 and 1 ignore the error.
     */
    override fun onError(e: Throwable) {
        when (this.kind) {
            0 -> {
                LogUtils.logError(e)
                (this.target as UserBillDetailFragment).onLoadFailed()
            }
            1 -> {
                LogUtils.logError(e)
                val fragment = this.target as SpecialAccountBillDetailFragment
                fragment.hideLoading()
                // The activity can be null once the fragment is detached, so going back is skipped
                // in that case.
                fragment.getActivity()?.onBackPressed()
                fragment.showToast(2131952698)
            }
            else -> return
        }
    }

    /**
     * Empty text keeps only the existing start drawable and clears the results. Otherwise both the
     * start and end drawables are set from resources, and each is tinted.
     */
    override fun j(o: Any?) {
        val textChangeEvent = o as o8.f_2?
        val activity = this.target as SearchActivity
        if (StringUtils.isEmpty(textChangeEvent!!.b.toString())) {
            val view = activity.keywordView
            view.setCompoundDrawablesWithIntrinsicBounds(
                view.compoundDrawables[0],
                null,
                null,
                null
            )
            UiUtils.tintDrawable(activity.keywordView.compoundDrawables[0], activity)
            activity.showResults(null)
        } else {
            activity.keywordView.setCompoundDrawablesWithIntrinsicBounds(
                2131231409,
                0,
                2131231135,
                0
            )
            UiUtils.tintDrawable(activity.keywordView.compoundDrawables[0], activity)
            UiUtils.tintDrawable(activity.keywordView.compoundDrawables[2], activity)
        }
    }

    /**
     * The freshly obtained token is stored before the credentials built from it are returned.
     */
    override suspend fun w(): Pd.b_2 {
        val provider = this.target as I3.e_2
        val token = (provider.b as suspend () -> BearerToken).invoke()
        (TokenStore.getInstance().tokens as Ii.d_2).p(token)
        return Pd.b_2(
            "YOUR_CLIENT_ID",
            "YOUR_CLIENT_SECRET",
            "SSOBearer",
            token.accessToken,
            token.refreshToken
        )
    }

    override fun onError2(f: ApiException) {
        val fragment = this.target as FavouriteDishListFragment
        val loadingView = fragment.loadingView
        if (loadingView != null) {
            loadingView.visibility = View.GONE
        }
        if (fragment.errorView == null) {
            // The error view is inflated lazily, and its click listener is attached only at that
            // first inflation.
            fragment.errorView = fragment.errorStub.inflate()
            fragment.errorView.setOnClickListener(DelegateClickListener(fragment, 10))
        }
        fragment.errorView.visibility = View.VISIBLE
    }

    /**
     * Rebuilds the flat list from scratch, with one item per dish across all restaurants. A null
     * response throws at the !! below.
     */
    override fun onResult(o: Any?) {
        val favouriteAllListResponse = o as FavouriteAllListResponse?
        val fragment = this.target as FavouriteDishListFragment
        val loadingView = fragment.loadingView
        if (loadingView != null) {
            loadingView.visibility = View.GONE
        }
        val errorView = fragment.errorView
        if (errorView != null) {
            errorView.visibility = View.GONE
        }
        val list = fragment.dishes as ArrayList<FavouriteDishItem>
        list.clear()
        for (favouriteAll: FavouriteRestaurant in favouriteAllListResponse!!.data) {
            for (favouriteDish: FavouriteDish in favouriteAll.favouriteDishes) {
                val item = FavouriteDishItem()
                item.restaurantName = favouriteAll.restaurantName
                item.restaurantUniqueId = favouriteAll.restaurantUniqueId
                val dish = FavouriteDish()
                dish.dishName = favouriteDish.dishName
                dish.dishRevisionId = favouriteDish.dishRevisionId
                // Every dish in this list comes from the favourites response, so each copy is
                // marked as a favourite.
                dish.updateIsFavourite(true)
                item.favouriteDish = dish
                list.add(item)
            }
        }
        // The empty view is inflated at most once and only when the list ends up empty. Later
        // empty results reuse it.
        if (list.isEmpty() && fragment.emptyView == null) {
            val view = fragment.emptyStub.inflate()
            fragment.emptyView = view
            fragment.listView.setEmptyView(view)
            (fragment.emptyView.findViewById(2131362253) as TextView).setText(2131952187)
        }
        fragment.adapter.notifyDataSetChanged()
    }

    /**
     * Registers each subscription with the owning fragment's disposables. Other kinds keep
     * nothing.
     */
    override fun onSubscribe(d: Disposable) {
        when (this.kind) {
            0 -> {
                val fragment = this.target as UserBillDetailFragment
                fragment.disposables.a(d)
            }
            1 -> {
                val fragment = this.target as SpecialAccountBillDetailFragment
                fragment.disposables.a(d)
            }
        }
    }

    override fun getRoot(): View {
        return this.target as RelativeLayout
    }

    private fun ignoreError(it: Throwable) {
    }

    private fun ignoreSubscription(it: Disposable) {
    }

    /**
     * Concatenates twelve parts in this fixed order: one byte of 1, two bytes from method, the
     * timestamp, two random bytes, agentType.a, agentType.b, a copy of agentType.c, the salt, two
     * random bytes, one zero byte, an empty part, and four random bytes. The total length is 24 +
     * agentType.c.size.
     */
    companion object {
        @JvmStatic
        @Throws(UnsupportedEncodingException::class)
        fun createPacket(method: String, acceptTimestampEpochMillis: Long, agentType: a4.a_2, salt: Short, urlEncodedBody: d6.u_2?): TaggedDelegate {
            val zeroByte = ByteArray(1)
            val `arrayOfNulls`: Array<ByteArray?> = arrayOfNulls(12)
            `arrayOfNulls`[0] = byteArrayOf(1)
            // Keeps only the low 8 bits of each of the first two characters, so method must be at
            // least two characters long or indexing throws.
            `arrayOfNulls`[1] =
                ByteArray(2).also { ab -> ab[0] = (method[0].code and 0xff).toByte(); ab[1] = (method[1].code and 0xff).toByte() }
            // Timestamp is written little-endian.
            `arrayOfNulls`[2] = ByteArray(8).also { ab ->
                var acceptTimestampEpochMillis: Long = acceptTimestampEpochMillis
                // Writes the least significant byte first. For example, 0x0102030405060708 becomes
                // 08 07 06 05 04 03 02 01.
                var shift = 0
                while (shift < 8) {
                    ab[shift] = (acceptTimestampEpochMillis and 255).toByte()
                    acceptTimestampEpochMillis = acceptTimestampEpochMillis shr 8
                    shift++
                }
            }
            `arrayOfNulls`[3] =
                ByteArray(2).also { ab -> Y3.a_2.a().nextBytes(ab) }
            agentType.a()
            `arrayOfNulls`[4] = byteArrayOf(agentType.a)
            `arrayOfNulls`[5] = byteArrayOf(agentType.b)
            `arrayOfNulls`[6] = agentType.c.clone()
            // The salt is also little-endian in two bytes. For example, 0x1234 becomes 34 12.
            `arrayOfNulls`[7] = ByteArray(2).also { ab ->
                ab[0] = (salt.toInt() and 255).toByte()
                var salt: Int = salt.toInt()
                var i2 = 1
                while (i2 < 2) {
                    salt = salt shr 8
                    ab[i2] = (salt and 255).toByte()
                    i2++
                }
            }
            `arrayOfNulls`[8] =
                ByteArray(2).also { ab -> Y3.a_2.a().nextBytes(ab) }
            `arrayOfNulls`[9] = zeroByte
            `arrayOfNulls`[10] = ByteArray(0).clone()
            `arrayOfNulls`[11] =
                ByteArray(4).also { ab -> Y3.a_2.a().nextBytes(ab) }
            var totalLength = 0
            for (part: ByteArray? in `arrayOfNulls`) {
                totalLength += part!!.size
            }
            var result: ByteArray? = null
            var offset: Int = 0
            for (part: ByteArray? in `arrayOfNulls`) {
                if (result == null) {
                    // The first part is copied into an array already sized to the total, and every
                    // later part is appended at the running offset. No part is null here, because
                    // all twelve slots are filled above.
                    result = java.util.Arrays.copyOf(part!!, totalLength)
                    offset = part.size
                } else {
                    System.arraycopy(part!!, 0, result, offset, part.size)
                    offset += part.size
                }
            }
            return TaggedDelegate(result, 5)
        }

        /**
         * Fails with the resource name of the required progress bar when it is absent, rather than
         * returning a delegate without it.
         */
        @JvmStatic
        fun bind(view: View): TaggedDelegate {
            if ((s5_2.a(2131362769, view) as ProgressBar?) == null) {
                throw NullPointerException(
                    "Missing required view with ID: " + view.resources
                        .getResourceName(2131362769)
                )
            }
            return TaggedDelegate((view as RelativeLayout), 8)
        }

    }
}
