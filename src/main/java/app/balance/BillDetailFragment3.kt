/*
 * Shows the detail page of a single bill. createContentView inflates the layout, checks each
 * required view in turn and stores a BillPaySummaryBinding, throwing if any view is absent.
 * onViewReady copies the views from that binding, including its nested new-pay and remark
 * bindings, into the lateinit fields. onContentLoaded then either binds a BillDetailModel from the
 * arguments at once or subscribes a request for a BillModel. bindDetail chooses between the legacy
 * payment block, filled by bindPayments, and the newer total/discount block, then fills the
 * restaurant, time, remark and order-link rows shared by both; none of this may run before
 * onViewReady.
 */
package app.balance

import actions.ClickAction
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import app.di.BaseFragment
import androidx.viewbinding.ViewBinding
import app.dispatch2.ApiCache
import com.lorrara.android.common.api.requests.GeneralRequest
import com.lorrara.android.common.api.requests.ResponseAdapter
import com.lorrara.android.common.beans.BillDetailModel
import com.lorrara.android.common.beans.BillModel
import com.lorrara.android.common.beans.PayItemModel
import com.lorrara.android.common.utils.DateUtils2
import com.lorrara.android.common.utils.StringUtils
import com.lorrara.android.common.views.BillNewPayTotalDetailLayout
import com.lorrara.android.common.views.BillPayLayout
import com.lorrara.android.common.views.LongContentLayout
import com.lorrara.android.common.views.PayItemView
import app.bill.convert.CommonUtils
import app.tagged.BillPaySummaryBinding
import reminder.MultiTypeHolder
import remark.RemarkBinding
import app.ui5.BillUtils
import app.ui5.CollectionUtils2
import support.RequestFactory
import app.ui5.ViewFinder
import app.util3.DisplayUtils as Views
import wrappers.ViewWrapper

/**
 * Open so that subclasses can override bindPayments and bindDetail; every view field below is
 * filled only by onViewReady.
 */
open class BillDetailFragment3 : BaseFragment() {

    lateinit var personalLayout: BillPayLayout

    lateinit var mergeUserPayView: PayItemView

    lateinit var corpLayout: BillPayLayout

    lateinit var go_order_page_view: TextView

    lateinit var container_view: LinearLayout

    lateinit var remark_view: TextView

    lateinit var remark_layout: LinearLayout

    lateinit var time_view: TextView

    lateinit var restaurant_view: LongContentLayout

    lateinit var totalAndDetailView: BillNewPayTotalDetailLayout

    lateinit var discountDividerView: View

    lateinit var orderPriceLayout: BillNewPayTotalDetailLayout

    lateinit var total_price_view: AppCompatTextView

    /** The pay detail page's name for the total (BillPayDetailFragment binds it from its own layout). */
    var totalPriceView: AppCompatTextView?
        get() = total_price_view
        set(value) { total_price_view = value!! }

    lateinit var order_title: TextView

    lateinit var oldPayLayout: LinearLayout

    lateinit var newPayLayout: LinearLayout

    /**
     * Set only by createContentView; onViewReady casts it to BillPaySummaryBinding, so any other
     * ViewBinding stored here would fail that cast.
     */
    lateinit var binding: ViewBinding

    /**
     * The order-price and total-detail views arrive wrapped in a ViewWrapper and are unwrapped to
     * BillNewPayTotalDetailLayout; the divider, layout and remark views are cast from the nested
     * bindings.
     */
    override fun onViewReady(view: View) {
        val summaryBinding = binding as BillPaySummaryBinding
        oldPayLayout = summaryBinding.oldPayLayout
        val newPayBinding = summaryBinding.newPayBinding
        newPayLayout = newPayBinding.layout as LinearLayout
        order_title = summaryBinding.orderTitleView
        total_price_view = summaryBinding.totalPriceView
        orderPriceLayout = (newPayBinding.orderPrice as ViewWrapper).view as BillNewPayTotalDetailLayout
        discountDividerView = newPayBinding.dividerView as View
        totalAndDetailView = (newPayBinding.totalDetail as ViewWrapper).view as BillNewPayTotalDetailLayout
        restaurant_view = summaryBinding.restaurantView
        time_view = summaryBinding.timeView
        val remarkBinding = summaryBinding.remarkBinding
        remark_layout = remarkBinding.remarkLayout as LinearLayout
        remark_view = remarkBinding.remarkView as TextView
        container_view = summaryBinding.containerLayout
        go_order_page_view = summaryBinding.goOrderPageView
        corpLayout = summaryBinding.corpLayout
        mergeUserPayView = summaryBinding.mergeUserPayView
        personalLayout = summaryBinding.personalLayout
    }

    /**
     * Any click routed to this handler simply goes back; when the fragment has no base activity
     * nothing happens.
     */
    final override fun onViewClicked(v: View) {
        val activity = baseActivity
        activity?.onBackPressed()
    }

    /**
     * A ready BillDetailModel argument takes priority and is bound with isBalanceBill false.
     * Otherwise a BillModel argument is required, and the page goes back when it is absent.
     */
    final override fun onContentLoaded() {
        setTitleResId(2131951847)
        val arguments = requireArguments()
        val serializable = arguments.getSerializable("BillDetailModel") as BillDetailModel?
        if (serializable != null) {
            bindDetail(serializable, false)
        } else {
            val billModel = arguments.getSerializable("BillModel") as BillModel?
            if (billModel == null) {
                baseActivity?.onBackPressed()
                return
            }
            requestActivityCleanup()
            // The bill counts as a balance bill only when its bill page equals AccountScene.USER;
            // this flag is handed to the subscriber together with the fragment.
            val isBalanceBill = AccountScene.USER == billModel.getBillPage()
            // Which request is built depends on the legacy flag. A legacy bill goes through
            // chargeConfirmdRequest. Any other bill is looked up by its rn on the transaction show
            // path, and the response is mapped with ResponseAdapter.TRANSACTION_SHOW.
            val request = if (billModel.isLegacy()) {
                BillApiRequest.chargeConfirmdRequest(billModel)
            } else {
                RequestFactory.create(
                    GeneralRequest(5), "/paymentadapter/user/main/transaction/show",
                    RequestParams(billModel.getRn(), 18)
                ).map(ResponseAdapter.TRANSACTION_SHOW)
            }
            request.subscribe(MultiTypeHolder(this, isBalanceBill, 10))
        }
    }

    /**
     * Must name the same layout that createContentView inflates.
     */
    override fun getLayoutRes(): Int {
        return 2131558512
    }

    /**
     * Inflates without attaching to viewGroup, then looks up each required view in a fixed order.
     * The first null result breaks the chain, and id then names that view in the exception
     * message. When every view is found, the binding is stored and its root is returned.
     */
    override fun createContentView(layoutInflater: LayoutInflater, viewGroup: ViewGroup?): View {
        val view = layoutInflater.inflate(2131558512, viewGroup, false)
        // id of the view currently looked up, reported when it is missing
        var id = 2131362083
        val view2131362083 = ViewFinder.findView(2131362083, view) as LinearLayout?
        if (view2131362083 != null) {
            id = 2131362098
            val view2131362098 = ViewFinder.findView(2131362098, view) as BillPayLayout?
            if (view2131362098 != null) {
                id = 2131362351
                val view2131362351 = ViewFinder.findView(2131362351, view) as TextView?
                if (view2131362351 != null) {
                    id = 2131362413
                    val view2131362413 = ViewFinder.findView(2131362413, view) as View?
                    if (view2131362413 != null) {
                        // The remark and new-pay sections are turned into nested bindings from
                        // their include roots as soon as those roots are found.
                        val remarkBinding = RemarkBinding.bind(view2131362413)
                        id = 2131362534
                        val view2131362534 = ViewFinder.findView(2131362534, view) as PayItemView?
                        if (view2131362534 != null) {
                            id = 2131362611
                            val view2131362611 = ViewFinder.findView(2131362611, view) as View?
                            if (view2131362611 != null) {
                                val newPayBinding = ApiCache.bind(view2131362611)
                                id = 2131362642
                                val view2131362642 = ViewFinder.findView(2131362642, view) as LinearLayout?
                                if (view2131362642 != null) {
                                    id = 2131362693
                                    val view2131362693 = ViewFinder.findView(2131362693, view) as TextView?
                                    if (view2131362693 != null) {
                                        id = 2131362739
                                        val view2131362739 = ViewFinder.findView(2131362739, view) as BillPayLayout?
                                        if (view2131362739 != null) {
                                            id = 2131362820
                                            val view2131362820 =
                                                ViewFinder.findView(2131362820, view) as LongContentLayout?
                                            if (view2131362820 != null) {
                                                id = 2131363015
                                                // This view is only checked for presence; it is not
                                                // passed on to the binding.
                                                if (ViewFinder.findView(2131363015, view) as TextView? != null) {
                                                    id = 2131363016
                                                    val view2131363016 =
                                                        ViewFinder.findView(2131363016, view) as TextView?
                                                    if (view2131363016 != null) {
                                                        id = 2131363051
                                                        val view2131363051 =
                                                            ViewFinder.findView(2131363051, view) as AppCompatTextView?
                                                        if (view2131363051 != null) {
                                                            // The root is cast to LinearLayout, so the layout's
                                                            // top element has to be one; arguments go in the
                                                            // order the binding's constructor takes them.
                                                            val view2 = BillPaySummaryBinding(
                                                                view as LinearLayout,
                                                                view2131362083,
                                                                view2131362098,
                                                                view2131362351,
                                                                remarkBinding,
                                                                view2131362534,
                                                                newPayBinding,
                                                                view2131362642,
                                                                view2131362693,
                                                                view2131362739,
                                                                view2131362820,
                                                                view2131363016,
                                                                view2131363051
                                                            )
                                                            binding = view2
                                                            return view2.root
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; id still holds the id of that lookup.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * Sets the total from getTotalChangedInCent and binds the corporate part first. It then shows
     * either the single merged user-pay row or the detailed personal layout, never both. The
     * merged row's label string is chosen by isRefund.
     */
    open fun bindPayments(billDetail: BillDetailModel, isRefund: Boolean, isBalanceBill: Boolean) {
        total_price_view.setText(StringUtils.formatCents(billDetail.getTotalChangedInCent()))
        BillUtils.bindCorpPay(corpLayout, billDetail)
        if (billDetail.isShouldMergeUserPaidPart()) {
            mergeUserPayView.visibility = View.VISIBLE
            personalLayout.visibility = View.GONE
            mergeUserPayView.setData(
                PayItemModel(
                    getString(if (isRefund) 2131952890 else 2131952898),
                    billDetail.getUserChangedInCent(),
                    true
                )
            )
            // Returning here skips bindPersonalPay, so the hidden personal layout keeps whatever
            // it showed before.
            return
        }
        mergeUserPayView.visibility = View.GONE
        personalLayout.visibility = View.VISIBLE
        BillUtils.bindPersonalPay(personalLayout, billDetail, isBalanceBill)
    }

    /**
     * The type is compared to "refund" and "makeup" by exact string, so any other value, including
     * null, counts as neither.
     */
    open fun bindDetail(billDetail: BillDetailModel, isBalanceBill: Boolean) {
        val legacy = billDetail.isLegacy()
        val type = billDetail.getType()
        val isRefund = "refund" == type
        val isMakeup = "makeup" == type
        if (legacy) {
            oldPayLayout.visibility = View.VISIBLE
            newPayLayout.visibility = View.GONE
            BillUtils.bindOrderTitle(order_title, isRefund, isMakeup)
            // Only refunds recolour the total here; other types leave its colour as it was.
            if (isRefund) {
                total_price_view.setTextColor(CommonUtils.getColor(2131099750, total_price_view))
            }
            bindPayments(billDetail, isRefund, isBalanceBill)
        } else {
            oldPayLayout.visibility = View.GONE
            newPayLayout.visibility = View.VISIBLE
            val discount = billDetail.isDiscount()
            val emptyWithoutDiscount = CollectionUtils2.isEmpty(billDetail.getDetailList()) && !discount
            // the total block is shown for details, refunds, or an order without any discount details
            val showTotal = CollectionUtils2.isNotEmpty(billDetail.getDetailList()) || isRefund || emptyWithoutDiscount
            // Example: a discounted order with an empty detail list that is not a refund gives
            // showTotal false, so only the order-price block shows, with no divider and no total
            // block. The same empty list without a discount gives showTotal true, so the total
            // block shows alone.
            Views.setVisible(discount, orderPriceLayout)
            Views.setVisible(discount && showTotal, discountDividerView)
            Views.setVisible(showTotal, totalAndDetailView)
            if (discount) {
                orderPriceLayout.updateTotal(
                    billDetail.getOrderPrice(),
                    billDetail.getDiscountDetailList(),
                    isRefund,
                    true,
                    false
                )
            }
            // The total block is updated even when it is hidden, and it receives discount as its
            // last argument.
            totalAndDetailView.updateTotal(
                billDetail.getTotalPrice(),
                billDetail.getDetailList(),
                isRefund,
                false,
                discount
            )
        }
        // These rows are filled for legacy and new bills alike, and the container becomes visible
        // only after all of them are set.
        val string = getString(2131953038)
        restaurant_view.setContent(string, billDetail.getLabel())
        time_view.setText(DateUtils2.formatTimestamp(billDetail.getCreateTime(), "yyyy.MM.dd HH:mm"))
        BillUtils.bindRemark(remark_layout, remark_view, billDetail.getRemark())
        container_view.visibility = View.VISIBLE
        // The order-page link gets a ClickAction carrying this fragment and the detail, so tapping
        // it acts on the bill just bound.
        CommonUtils.setOnClick(go_order_page_view, ClickAction(this, billDetail, 16))
    }
}
