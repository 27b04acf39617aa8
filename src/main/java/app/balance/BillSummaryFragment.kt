/*
 * Shows a bill summary for a BillModel passed in the arguments. createContentView inflates the
 * layout, verifies each required view in turn and wraps them in a GraphqlClientBuilder binding.
 * onViewReady copies those views, including the nested remark and new-pay bindings, into lateinit
 * fields. onContentLoaded then builds a legacy or transaction-show request and subscribes a
 * DelegatingHolder that carries the bill. Nothing may read the fields before onViewReady has run
 * on the binding that createContentView created.
 */
package app.balance

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import app.di.BaseFragment
import app.balance.BillApiRequest
import builders.GraphqlClientBuilder
import app.dispatch2.ApiCache
import com.lorrara.android.common.api.requests.GeneralRequest
import com.lorrara.android.common.api.requests.ResponseAdapter
import com.lorrara.android.common.beans.BillModel
import com.lorrara.android.common.views.BillNewPayTotalDetailLayout
import com.lorrara.android.common.views.BillPayLayout
import com.lorrara.android.common.views.LongContentLayout
import app.delegate.DelegatingHolder
import remark.RemarkBinding
import support.RequestFactory
import app.ui5.ViewFinder
import wrappers.ViewWrapper

class BillSummaryFragment : BaseFragment() {

    lateinit var remarkView: TextView

    lateinit var remarkLayout: LinearLayout

    lateinit var containerLayout: LinearLayout

    lateinit var goOrderPageView: TextView

    lateinit var restaurantView: LongContentLayout

    lateinit var timeView: TextView

    lateinit var totalAndDetailView: BillNewPayTotalDetailLayout

    lateinit var discountDividerView: View

    lateinit var orderPriceLayout: BillNewPayTotalDetailLayout

    lateinit var personalLayout: BillPayLayout

    lateinit var paymentDividerView: View

    lateinit var corpLayout: BillPayLayout

    lateinit var totalPriceView: AppCompatTextView

    lateinit var orderTitleView: TextView

    lateinit var newPayLayout: LinearLayout

    lateinit var oldPayLayout: LinearLayout

    /**
     * Assigned in createContentView before its root is returned. onViewReady reads every view from
     * it and casts each one to the type its field expects.
     */
    lateinit var binding: GraphqlClientBuilder

    /**
     * Each cast has to agree with the view type that createContentView passed into the binding.
     * The order-price and total-detail views are unwrapped from ViewWrapper, and the remark and
     * new-pay views come from the nested bindings.
     */
    override fun onViewReady(view: View) {
        val remarkBinding = binding.remarkBinding as RemarkBinding
        val newPayBinding = binding.newPayBinding as ApiCache
        oldPayLayout = binding.oldPayLayout as LinearLayout
        orderTitleView = binding.orderTitleView as TextView
        totalPriceView = binding.totalPriceView as AppCompatTextView
        corpLayout = binding.corpLayout as BillPayLayout
        personalLayout = binding.personalLayout as BillPayLayout
        paymentDividerView = binding.paymentDividerView as View
        timeView = binding.timeView as TextView
        restaurantView = binding.restaurantView as LongContentLayout
        goOrderPageView = binding.goOrderPageView as TextView
        containerLayout = binding.containerLayout as LinearLayout
        newPayLayout = newPayBinding.layout as LinearLayout
        orderPriceLayout = (newPayBinding.orderPrice as ViewWrapper).view as BillNewPayTotalDetailLayout
        discountDividerView = newPayBinding.dividerView as View
        totalAndDetailView = (newPayBinding.totalDetail as ViewWrapper).view as BillNewPayTotalDetailLayout
        remarkLayout = remarkBinding.remarkLayout as LinearLayout
        remarkView = remarkBinding.remarkView as TextView
    }

    /**
     * Here the BillModel argument is mandatory. A missing or wrongly typed value fails the cast
     * and throws, rather than going back as BillDetailFragment3 does.
     */
    override fun onContentLoaded() {
        setTitleResId(2131951847)
        val serializable = requireArguments().getSerializable("BillModel")
        val billModel = serializable as BillModel
        requestActivityCleanup()
        // Legacy bills load through BillApiRequest.chargeConfirmdRequest, while others come from the transaction show
        // endpoint by the bill rn.
        val request = if (billModel.isLegacy()) {
            BillApiRequest.chargeConfirmdRequest(billModel)
        } else {
            RequestFactory.create(
                GeneralRequest(5), "/paymentadapter/user/main/transaction/show",
                RequestParams(billModel.getRn(), 18)
            ).map(ResponseAdapter.TRANSACTION_SHOW)
        }
        // Nothing is bound in this method; the loaded result reaches the page only through the
        // subscriber, which holds this fragment and the bill.
        request.subscribe(DelegatingHolder(this, billModel, 11))
    }

    /**
     * Must name the same layout that createContentView inflates.
     */
    override fun getLayoutRes(): Int {
        return 2131558502
    }

    /**
     * Inflates without attaching to viewGroup, then looks views up in a fixed order and stops at
     * the first one missing. That view's id names it in the thrown exception. This layout's view
     * set differs from BillDetailFragment3's, so the two binding classes are not interchangeable.
     */
    override fun createContentView(layoutInflater: LayoutInflater, viewGroup: ViewGroup?): View {
        val view = layoutInflater.inflate(2131558502, viewGroup, false)
        // id of the view currently looked up, reported when it is missing
        var id = 2131362082
        val view2131362082 = ViewFinder.findView(2131362082, view) as LinearLayout?
        if (view2131362082 != null) {
            id = 2131362098
            val view2131362098 = ViewFinder.findView(2131362098, view) as BillPayLayout?
            if (view2131362098 != null) {
                id = 2131362100
                val view2131362100 = ViewFinder.findView(2131362100, view) as LongContentLayout?
                if (view2131362100 != null) {
                    id = 2131362101
                    val view2131362101 = ViewFinder.findView(2131362101, view) as View?
                    if (view2131362101 != null) {
                        id = 2131362350
                        val view2131362350 = ViewFinder.findView(2131362350, view) as TextView?
                        if (view2131362350 != null) {
                            id = 2131362413
                            val view2131362413 = ViewFinder.findView(2131362413, view) as View?
                            if (view2131362413 != null) {
                                // The remark include is turned into its own binding as soon as its
                                // root is found, before the later lookups run.
                                val remarkBinding = RemarkBinding.bind(view2131362413)
                                id = 2131362611
                                val view2131362611 = ViewFinder.findView(2131362611, view) as View?
                                if (view2131362611 != null) {
                                    // The new-pay include is bound the same way; onViewReady later
                                    // casts the result back to ApiCache.
                                    val newPayBinding = ApiCache.bind(view2131362611)
                                    id = 2131362642
                                    val view2131362642 = ViewFinder.findView(2131362642, view) as LinearLayout?
                                    if (view2131362642 != null) {
                                        id = 2131362671
                                        val view2131362671 = ViewFinder.findView(2131362671, view) as TextView?
                                        if (view2131362671 != null) {
                                            id = 2131362739
                                            val view2131362739 = ViewFinder.findView(2131362739, view) as BillPayLayout?
                                            if (view2131362739 != null) {
                                                id = 2131362762
                                                val view2131362762 =
                                                    ViewFinder.findView(2131362762, view) as AppCompatTextView?
                                                if (view2131362762 != null) {
                                                    id = 2131363015
                                                    // Only its presence is checked; this view is not
                                                    // stored in the binding.
                                                    if (ViewFinder.findView(2131363015, view) as TextView? != null) {
                                                        id = 2131363014
                                                        val view2131363014 =
                                                            ViewFinder.findView(2131363014, view) as TextView?
                                                        if (view2131363014 != null) {
                                                            // The root is cast to LinearLayout, so the layout's
                                                            // top element has to be one. The binding is kept in
                                                            // the field that onViewReady reads.
                                                            binding = GraphqlClientBuilder(
                                                                view as LinearLayout, view2131362082, view2131362098,
                                                                view2131362100, view2131362101, view2131362350,
                                                                remarkBinding, newPayBinding, view2131362642,
                                                                view2131362671, view2131362739, view2131362762,
                                                                view2131363014
                                                            )
                                                            return binding.root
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
        // Reached only when a lookup returned null; id still holds the id of that failed lookup.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
