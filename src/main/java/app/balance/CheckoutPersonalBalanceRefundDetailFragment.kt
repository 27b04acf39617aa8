/*
 * Shows the result of a personal-balance refund. The refund comes from the 'BalanceRefundModel'
 * argument or, for bill-list entry, from the bill endpoint by rn. The 'from' argument picks both
 * the source and the header: notification and bill-list entries show a titled bar, while push
 * entry shows a drag handle instead. showRefundDetail then uses tradeStatus to choose between a
 * multi-type list (the refund summary followed by its items) and a failure layout. onContentLoaded
 * builds the adapter, so it must run before showRefundDetail; for push entry it is started from
 * onCreateAnimation.
 */
package app.balance

import reminder.ActionDispatcher
import me.drakeet.multitype.MultiTypeAdapter
import me.drakeet.multitype.Items
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.orders.view.AnimatorEndListener
import app.di.BaseFragment
import app.cart.remark.MultiTypeBinder
import com.lorrara.android.common.api.requests.GeneralRequest
import com.lorrara.android.common.api.requests.UserBillLastMarker
import com.lorrara.android.common.beans.BalanceRefundItemModel
import com.lorrara.android.common.beans.BalanceRefundModel
import com.lorrara.android.common.beans.PayItemModel
import com.lorrara.android.common.views.PayItemView
import com.sothree.slidinguppanel.SlidingUpPanelLayout
import app.util3.DisplayUtils
import app.model.LabelEvent
import app.ui5.createSuffixFlowOnce
import layouts.FragmentNotificationBinding
import app.bill.convert.applyEdgeToEdgeRecyclerView
import app.bill.convert.CommonUtils
import app.balance.BalanceRefundMapper as BillDetailRequestMarker
import app.bill.convert.postActionOnView
import app.ui.refresh

class CheckoutPersonalBalanceRefundDetailFragment : BaseFragment() {

    /**
     * Optional. When set, its scrollable view is the success list, and onDestroy clears it again.
     */
    var slidingPanel: SlidingUpPanelLayout? = null
    lateinit var handle_view: ImageView
    lateinit var showFullTradeNumberView: TextView
    lateinit var titlebar: LinearLayout
    lateinit var successList: RecyclerView
    lateinit var failLayout: LinearLayout
    lateinit var failRequestAmountView: PayItemView
    lateinit var failRequestTimeView: TextView

    lateinit var multiTypeAdapter: MultiTypeAdapter

    lateinit var binding: FragmentNotificationBinding

    override fun getLayoutRes(): Int = R.layout.fragment_balance_refund_detail_failed

    /**
     * Stored here and read in onViewReady, so inflation must come first.
     */
    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        val view = inflater.inflate(R.layout.fragment_balance_refund_detail_failed, container, false)
        binding = FragmentNotificationBinding.bind(view)
        return view
    }

    override fun onViewReady(view: View) {
        val failBinding = binding.refundFail
        handle_view = binding.handleView
        showFullTradeNumberView = binding.fullTradeNumberText
        titlebar = binding.titleBar.container
        // The included list's view is cast to RecyclerView; any other view type there throws.
        successList = binding.successListInclude.recyclerView as RecyclerView
        failLayout = failBinding.container
        failRequestAmountView = failBinding.amountItem
        failRequestTimeView = failBinding.timeText
    }

    override fun onContentLoaded() {
        // Creates and registers the adapter before any branch can call showRefundDetail, which
        // writes items into it.
        multiTypeAdapter = MultiTypeAdapter()
        successList.run {
            layoutManager = LinearLayoutManager(context)
            adapter = multiTypeAdapter
        }
        multiTypeAdapter.run {
            // Items are bound by their class, so each class put into the list needs a binder
            // registered here.
            register(String::class.java, MultiTypeBinder(2))
            register(BalanceRefundItemModel::class.java, MultiTypeBinder(19))
            register(BalanceRefundModel::class.java, MultiTypeBinder(18))
        }
        slidingPanel?.setScrollableView(successList)
        // The 'from' argument is required: a missing value fails the non-null cast.
        when (requireArguments().getSerializable("from") as From) {
            From.NotificationList -> {
                handle_view.visibility = View.GONE
                titlebar.visibility = View.VISIBLE
                setTitleResId(R.string.bill_detail)
                showRefundDetail(CommonUtils.getSerializableOrThrow(requireArguments(), "BalanceRefundModel") as BalanceRefundModel)
            }
            From.BillList -> {
                handle_view.visibility = View.GONE
                titlebar.visibility = View.VISIBLE
                setTitleResId(R.string.bill_detail)
                // Bill-list entry carries only the rn; without it the screen throws instead of
                // sending a request.
                val rn = requireArguments().getString("rn") ?: throw RuntimeException("can not get rn")
                requestActivityCleanup()
                // Runs after requestActivityCleanup. The response is mapped through
                // UserBillLastMarker and then the refund mapper before it reaches the subscriber.
                GeneralRequest(5)
                    .createSuffixFlowOnce(
                        "/paymentadapter/user/personalbalance/bill/show",
                        BindingSpec(rn, 15)
                    )
                    .map(UserBillLastMarker)
                    .map(BillDetailRequestMarker)
                    .subscribe(SingletonComponentImpl(this, 0))
            }
            From.Push -> {
                handle_view.visibility = View.VISIBLE
                titlebar.visibility = View.GONE
                // ActionDispatcher is posted on the handle view rather than run at once.
                handle_view.postActionOnView(ActionDispatcher(this, 28))
                showRefundDetail(CommonUtils.getSerializableOrThrow(requireArguments(), "BalanceRefundModel") as BalanceRefundModel)
            }
        }
    }

    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        // For Push, content is built when the enter animation is requested. Other sources keep the
        // default animation handling.
        return if (requireArguments().getSerializable("from") as From == From.Push) {
            if (enter) onContentLoaded()
            null
        } else {
            super.onCreateAnimation(transit, enter, nextAnim)
        }
    }

    fun showRefundDetail(balanceRefundModel: BalanceRefundModel) {
        // Success, PartialSuccess and Pending share the list. Fail shows only the requested amount
        // and time. Any other status shows neither. Every branch ends in cleanupActivity.
        when (balanceRefundModel.tradeStatus) {
            "Success", "PartialSuccess", "Pending" -> {
                successList.run {
                    visibility = View.VISIBLE
                    // A 30 dp top gap is converted to pixels for the current screen density.
                    setPadding(0, DisplayUtils.dpToPxInt(30.0f), 0, 0)
                    applyEdgeToEdgeRecyclerView()
                }
                val billItems = Items()
                // The summary model goes first, followed by its refund entries, so a refund with
                // two entries gives three rows.
                billItems.add(balanceRefundModel)
                // The cast lets the typed refund list be added to Items, which holds Any.
                billItems.addAll(balanceRefundModel.refundList as Collection<Any>)
                multiTypeAdapter.items = billItems
                multiTypeAdapter.refresh()
                cleanupActivity()
            }
            "Fail" -> {
                failLayout.visibility = View.VISIBLE
                failRequestAmountView.setData(PayItemModel(getString(R.string.refund_amount_title_fail), balanceRefundModel.requestAmount, false))
                failRequestTimeView.text = balanceRefundModel.formatDateAndTime
                cleanupActivity()
            }
            else -> cleanupActivity()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the panel's scrollable view that onContentLoaded set.
        slidingPanel?.setScrollableView(null)
    }

    /**
     * Shows the full trade number from the event, fading it from alpha 0 to 1 over 250 ms with an
     * AnimatorEndListener attached for the end.
     */
    fun onEvent(event: LabelEvent) {
        setBackNavigation(true)
        showFullTradeNumberView.run {
            text = event.text
            visibility = View.VISIBLE
            visibility = View.VISIBLE
            alpha = 0.0f
            animate().alpha(1.0f).setDuration(250L)
                .setListener(AnimatorEndListener(this, this@CheckoutPersonalBalanceRefundDetailFragment, 5))
                .start()
        }
    }

    /**
     * Values stored under 'from'; each one selects one entry branch in onContentLoaded.
     */
    enum class From {
        BillList, Push, NotificationList
    }
}
