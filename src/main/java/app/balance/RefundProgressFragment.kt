/*
 * Shows the progress of a refund or withdrawal batch. createContentView inflates the page and
 * binds six required children. onViewReady copies their parts into fields. onContentLoaded reads
 * batchId, chooses the refund query or the special-account withdraw query, and hands the result to
 * a TaggedDispatcher of kind 25. That observer reaches the page through the fail and loading alias
 * properties. When a sliding panel is set, its scrollable view points at the success list until
 * onDestroy. LabelEvent and NameEvent control the full trade number text.
 */
package app.balance

import android.os.BaseBundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.animation2.TaggedDispatcher
import app.bill.convert.CommonUtils
import app.di.BaseFragment
import app.dispatch2.ApiCache
import app.model.LabelEvent
import app.model.NameEvent
import app.orders.view.AnimatorEndListener
import app.ui5.createSuffixFlowOnce
import app.ui5.SpecialAccountApi
import app.ui5.ViewFinder as ViewLookup
import com.lorrara.android.common.utils.ViewUtils
import com.lorrara.android.common.views.DanceView
import com.lorrara.android.common.views.PayItemView
import com.sothree.slidinguppanel.SlidingUpPanelLayout
import io.sentry.j1_2
import io.reactivex.Single as m_2
import reminder.ActionDispatcher
import me.drakeet.multitype.MultiTypeAdapter
import app.layout.BillDetailBinding
import app.header.BillHeaderBinding
import app.toolbar.ToolbarBinding
import app.mapping.ResponseTransformer

class RefundProgressFragment : BaseFragment() {
    /**
     * Not assigned in this class; both of its uses check it for null first.
     */
    var slidingPanel: SlidingUpPanelLayout? = null
    /**
     * Set to true by a LabelEvent; while it is true, a matching NameEvent clicks the trade number
     * text.
     */
    var fullTradeNumberShown: Boolean = false
    var successAdapter: MultiTypeAdapter? = null
    lateinit var binding: BillDetailBinding

    lateinit var handle_view: ImageView
    lateinit var titlebar: LinearLayout
    lateinit var firstContainer: LinearLayout
    lateinit var firstPayItemView: PayItemView
    lateinit var secondPayItemView: PayItemView
    lateinit var shopNameView: TextView
    lateinit var showFullTradeNumberView: TextView
    lateinit var successList: RecyclerView
    lateinit var footerContainer: LinearLayout
    lateinit var danceView: DanceView
    lateinit var secondContainer: LinearLayout
    lateinit var totalView: TextView

    // The names the withdrawal status observer (TaggedDispatcher kind 25) gives the page's two
    // boxes: the fail box is the header include, the processing box the bill header include.
    val failLayout: LinearLayout get() = firstContainer
    val failRequestAmountView: PayItemView get() = firstPayItemView
    val failRequestTimeView: TextView get() = shopNameView
    val loadingLayout: LinearLayout get() = secondContainer
    val loadingRequestAmountView: PayItemView get() = secondPayItemView
    val loadingRequestTimeView: TextView get() = totalView
    val loadingDetailLayout: LinearLayout get() = footerContainer
    /**
     * Throws until onContentLoaded has created the adapter.
     */
    val multiTypeAdapter: MultiTypeAdapter get() = successAdapter!!

    /**
     * Reveals the trade number text with a 250 ms fade from fully transparent to opaque;
     * AnimatorEndListener kind 7 receives the end of the fade.
     */
    fun onEvent(event: LabelEvent) {
        fullTradeNumberShown = true
        setBackNavigation(true)
        showFullTradeNumberView.text = event.text
        showFullTradeNumberView.visibility = View.VISIBLE
        showFullTradeNumberView.visibility = View.VISIBLE
        showFullTradeNumberView.alpha = 0.0f
        val animator = showFullTradeNumberView.animate().alpha(1.0f).setDuration(250)
        animator.setListener(AnimatorEndListener(showFullTradeNumberView, this, 7))
        animator.start()
    }

    fun onEvent(event: NameEvent) {
        // The click is forwarded only when the event names this page and the trade number is
        // already showing.
        if (isNamed(event.name) && fullTradeNumberShown) {
            showFullTradeNumberView.performClick()
        }
    }

    override fun onViewReady(view: View) {
        // These casts place the include bindings into fields; the alias properties above rely on
        // this exact mapping.
        val headerBinding = this.binding.headerBinding as ApiCache
        val billHeaderBinding = this.binding.billHeaderBinding as BillHeaderBinding
        totalView = billHeaderBinding.totalText as TextView
        secondContainer = billHeaderBinding.secondContainer as LinearLayout
        shopNameView = headerBinding.thirdView as TextView
        firstContainer = headerBinding.firstView as LinearLayout
        firstPayItemView = headerBinding.secondView as PayItemView
        secondPayItemView = billHeaderBinding.secondPay as PayItemView
        showFullTradeNumberView = this.binding.fullTradeNumberText as TextView
        handle_view = this.binding.handleImage as ImageView
        successList = (this.binding.successBinding as j1_2).c as RecyclerView
        titlebar = (this.binding.toolbarBinding as ToolbarBinding).titleBarLayout as LinearLayout
        footerContainer = billHeaderBinding.footer as LinearLayout
        danceView = billHeaderBinding.dance as DanceView
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_refund_progress
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        val view = inflater.inflate(R.layout.fragment_refund_progress, container, false)
        // Each lookup first sets id, so the exception names the first missing child, checked in
        // the order success_arrow, box_success, box_value, box_loading, box_output, box_input.
        var id = R.id.success_arrow
        val handleImage =
            ViewLookup.findChildViewById(R.id.success_arrow, view) as ImageView?
        if (handleImage != null) {
            id = R.id.box_success
            val headerView =
                ViewLookup.findChildViewById<View>(R.id.box_success, view)
            if (headerView != null) {
                val headerBinding = ApiCache.bind(headerView)
                id = R.id.box_value
                val valueView =
                    ViewLookup.findChildViewById<View>(R.id.box_value, view)
                if (valueView != null) {
                    val billHeaderBinding =
                        BillHeaderBinding.bind(valueView)
                    id = R.id.box_loading
                    val loadingView =
                        ViewLookup.findChildViewById<View>(R.id.box_loading, view)
                    if (loadingView != null) {
                        // box_loading must itself be a RecyclerView, or this cast throws; it is
                        // passed twice to j1_2.
                        val recyclerView = loadingView as RecyclerView
                        val successBinding = j1_2(recyclerView, recyclerView, 12)
                        id = R.id.box_output
                        val outputView =
                            ViewLookup.findChildViewById<View>(R.id.box_output, view)
                        if (outputView != null) {
                            val toolbarBinding =
                                ToolbarBinding.bind(outputView)
                            id = R.id.box_input
                            val tradeNumberText =
                                ViewLookup.findChildViewById(R.id.box_input, view) as TextView?
                            if (tradeNumberText != null) {
                                // The inflated root must be a FrameLayout, or this cast throws.
                                val root = view as FrameLayout
                                binding = BillDetailBinding(
                                    root,
                                    handleImage,
                                    headerBinding,
                                    billHeaderBinding,
                                    successBinding,
                                    toolbarBinding,
                                    tradeNumberText,
                                    9)
                                return root
                            }
                        }
                    }
                }
            }
        }
        // id holds the first child that could not be found
        val name = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: ".plus(name))
    }

    override fun onContentLoaded() {
        requestActivityCleanup()
        // is_from_push reads as false when absent; requireArguments throws if the fragment has no
        // arguments at all.
        val z = requireArguments().getBoolean("is_from_push")
        val arguments = requireArguments() as BaseBundle
        val string = arguments.getString("batchId")
        // A missing batchId is fatal, because the else branch throws.
        if (string != null) {
            val string2 = requireArguments().getString("specialAccountUserId")
            // When opened from a push, the handle image replaces the title bar and an
            // ActionDispatcher of kind 29 is posted on it; otherwise the normal title bar and
            // detail title show.
            if (z) {
                handle_view.visibility = View.VISIBLE
                titlebar.visibility = View.GONE
                CommonUtils.postActionOnView(handle_view, ActionDispatcher(this, 29))
            } else {
                handle_view.visibility = View.GONE
                titlebar.visibility = View.VISIBLE
                setTitleResId(R.string.challenge_detail)
            }
            // The adapter is created before the request is subscribed, so multiTypeAdapter is
            // non-null by the time any result can arrive.
            val adapter = MultiTypeAdapter()
            successAdapter = adapter
            ViewUtils.setupRecyclerView(successList, adapter)
            if (slidingPanel != null) {
                slidingPanel!!.setScrollableView(successList)
            }
            val request: m_2<*>
            // Without specialAccountUserId, the batch is queried as a refund and mapped by
            // ResponseTransformer 23; with it, the special-account withdraw status is queried
            // instead.
            if (string2 == null) {
                request =
                    createSuffixFlowOnce(BillApiRequest(), "/pay/multiRefundQuery", BillRequestParams(string, 0)).map(
                        ResponseTransformer(23))
            } else {
                request = SpecialAccountApi.queryWithdrawStatus(string, string2)
            }
            request.subscribe(TaggedDispatcher(this, 25) as io.reactivex.SingleObserver<Any?>)
        } else {
            throw RuntimeException("can not get ".plus("batchId"))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches the success list from the panel so the panel keeps no reference to this
        // fragment's view after it is destroyed.
        if (slidingPanel != null) {
            slidingPanel!!.setScrollableView(null)
        }
    }
}
