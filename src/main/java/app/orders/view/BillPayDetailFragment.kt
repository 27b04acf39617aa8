/*
 * Renders the payment side of a bill detail. createContentView inflates the pay layout, checks its
 * required children, and builds a BillPayBinding that includes bindings for the remark and new-pay
 * include views. onViewReady copies parts of that binding into the inherited fields that
 * bindDetail and bindPayments write to. bindDetail chooses between the legacy and new payment
 * layouts, fills the shared restaurant, time and remark rows, then shows the container; its legacy
 * branch hands the amounts to bindPayments. Both bind methods dereference those fields with !!, so
 * onViewReady must have set them first.
 */
package app.orders.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import remark.RemarkBinding as AuthRepository
import app.balance.BillDetailFragment3
import app.bill.convert.CommonUtils
import app.binding.TotalDetailBinding
import app.dispatch2.ApiCache
import app.tagged.BillPayBinding
import app.ui5.BillUtils
import app.ui5.CollectionUtils2
import app.ui5.ViewFinder
import app.util3.DisplayUtils
import com.lorrara.android.common.beans.BillDetailModel
import com.lorrara.android.common.beans.PayItemModel
import com.lorrara.android.common.utils.DateUtils2
import com.lorrara.android.common.utils.StringUtils
import com.lorrara.android.common.views.BillNewPayTotalDetailLayout
import com.lorrara.android.common.views.BillPayLayout
import com.lorrara.android.common.views.LongContentLayout
import com.lorrara.android.common.views.PayItemView
import reminder.ActionDispatcher

class BillPayDetailFragment : BillDetailFragment3() {

    /**
     * Does nothing, so any title resource passed in is ignored.
     */
    override fun setTitleResId(i: Int) {
    }

    /**
     * Returning null supplies no custom Animation for this fragment's transitions.
     */
    override fun onCreateAnimation(
        transit: Int,
        enter: Boolean,
        nextAnim: Int
    ): Animation? {
        return null
    }

    override fun getLayoutRes(): Int = R.layout.bill_pay

    override fun shouldBindTitle(): Boolean = false

    override fun createContentView(layoutInflater: LayoutInflater, viewGroup: ViewGroup?): View{
        // Inflates R.layout.bill_pay directly rather than through getLayoutRes, so both must name
        // the same layout.
        val rootView = layoutInflater.inflate(R.layout.bill_pay, viewGroup, false)
        // Required children are looked up in turn; the id of the first missing one is reported
        var id = R.id.containerLayout
        run {
            val containerLayout = ViewFinder.findChildViewById(id, rootView) as LinearLayout? ?: return@run
            id = R.id.corpLayout
            val corpLayoutLocal = ViewFinder.findChildViewById(id, rootView) as BillPayLayout? ?: return@run
            id = R.id.goOrderPageView
            val goOrderPageViewtextView = ViewFinder.findChildViewById(id, rootView) as TextView? ?: return@run
            id = R.id.remarkLayout
            val remarkIncludeView = ViewFinder.findChildViewById(id, rootView) ?: return@run
            // The remark include is wrapped in its own binding as soon as it is found; the
            // newPayLayout include is handled the same way through ApiCache.bind.
            val remarkLayout = AuthRepository.bind(remarkIncludeView)
            id = R.id.mergeUserPayView
            val mergeUserPayViewLocal = ViewFinder.findChildViewById(id, rootView) as PayItemView? ?: return@run
            id = R.id.newPayLayout
            val newPayIncludeView = ViewFinder.findChildViewById(id, rootView) ?: return@run
            val newPayLayoutBinding = ApiCache.bind(newPayIncludeView)
            id = R.id.oldPayLayout
            val oldPayLayoutLocal = ViewFinder.findChildViewById(id, rootView) as LinearLayout? ?: return@run
            id = R.id.orderTitle
            val orderTitleViewLocal = ViewFinder.findChildViewById(id, rootView) as TextView? ?: return@run
            id = R.id.personalLayout
            val personalLayoutLocal = ViewFinder.findChildViewById(id, rootView) as BillPayLayout? ?: return@run
            id = R.id.restaurantView
            val restaurantViewLocal = ViewFinder.findChildViewById(id, rootView) as LongContentLayout? ?: return@run
            id = R.id.bill_bottom_title_time
            // This child is only checked for presence and is not kept in the binding.
            ViewFinder.findChildViewById(id, rootView) as TextView? ?: return@run
            id = R.id.timeView
            val timeViewLocal = ViewFinder.findChildViewById(id, rootView) as TextView? ?: return@run
            id = R.id.totalPriceView
            val totalPriceViewLocal = ViewFinder.findChildViewById(id, rootView) as AppCompatTextView? ?: return@run

            // rootView as LinearLayout fails with ClassCastException if the layout root is any
            // other type. binding.root then returns that same root view.
            binding = BillPayBinding(rootView as LinearLayout, containerLayout, corpLayoutLocal,
                goOrderPageViewtextView, remarkLayout, mergeUserPayViewLocal, newPayLayoutBinding,
                oldPayLayoutLocal, orderTitleViewLocal, personalLayoutLocal, restaurantViewLocal,
                timeViewLocal, totalPriceViewLocal)
            return binding.root
        }
        // Reached only through return@run, so id names the first lookup that found nothing. A
        // child of the wrong type throws ClassCastException at its cast instead.
        val resourceName = rootView.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onContentLoaded()
    }

    override fun onViewReady(view: View) {
        // binding must be the BillPayBinding set in createContentView; any other type fails this
        // cast.
        val binding = this.binding as BillPayBinding
        val newPay = binding.newPayLayout
        oldPayLayout = binding.oldPayLayout
        newPayLayout = newPay.payLayout as LinearLayout
        order_title = binding.orderTitle
        totalPriceView = binding.totalPriceView
        // orderPriceLayout and totalAndDetailView come from two separate TotalDetailBinding
        // objects inside the new-pay include, each unwrapped to its BillNewPayTotalDetailLayout.
        orderPriceLayout = (newPay.orderPriceBinding as TotalDetailBinding).detailLayout as BillNewPayTotalDetailLayout
        discountDividerView = newPay.dividerView as View
        totalAndDetailView = (newPay.totalDetailBinding as TotalDetailBinding).detailLayout as BillNewPayTotalDetailLayout
        restaurant_view = binding.restaurantView
        time_view = binding.timeView
        // The remark include supplies both the container and the text view that bindDetail later
        // hands to setTextIfNotEmpty.
        remark_layout = binding.remarkLayout.container as LinearLayout
        remark_view = binding.remarkLayout.textView as TextView
        container_view = binding.containerLayout
        go_order_page_view = binding.goOrderPageView
        corpLayout = binding.corpLayout
        mergeUserPayView = binding.mergeUserPayView
        personalLayout = binding.personalLayout
    }

    /**
     * Within this code, only the legacy branch of bindDetail calls this. The total is formatted
     * from totalChangedInCent and the corporate subsidy row is bound first; after that, exactly
     * one of mergeUserPayView and personalLayout is shown.
     */
    override fun bindPayments(billDetail: BillDetailModel, isRefund: Boolean, isCanceled: Boolean) {
        totalPriceView!!.text = StringUtils.formatPrice(billDetail.totalChangedInCent)
        BillUtils.bindSubsidyChange(corpLayout, billDetail)
        // Merged case: the user's share becomes one PayItemView entry. Its label depends on
        // isRefund and its amount is userChangedInCent, while the split personalLayout is hidden.
        if (billDetail.isShouldMergeUserPaidPart) {
            mergeUserPayView!!.visibility = View.VISIBLE
            personalLayout!!.visibility = View.GONE

            mergeUserPayView!!.setData(
                PayItemModel(
                    getString(if (isRefund) R.string.order_fee_refund_merge_user_paid else R.string.order_fee_merge_user_paid),
                    billDetail.userChangedInCent,
                    true
                )
            )
        } else {
            mergeUserPayView!!.visibility = View.GONE
            personalLayout!!.visibility = View.VISIBLE
            // isCanceled is used only by this split branch.
            BillUtils.bindUserChange(personalLayout, billDetail, isCanceled)
        }
    }

    override fun bindDetail(billDetail: BillDetailModel, isCanceled: Boolean) {
        val isLegacy = billDetail.isLegacy
        // type is compared with literals on the left, so a null type or any type other than
        // "refund" or "makeup" leaves both flags false without throwing.
        val isRefund = "refund" == billDetail.type
        val isMakeUp = "makeup" == billDetail.type
        if (isLegacy) {
            oldPayLayout!!.visibility = View.VISIBLE
            newPayLayout!!.visibility = View.GONE

            BillUtils.setStatusText(order_title!!, isRefund, isMakeUp)
            // Only refunds recolour the total green here.
            if (isRefund) totalPriceView!!.setTextColor(
                CommonUtils.getColor(
                    R.color.green,
                    totalPriceView!!
                )
            )
            bindPayments(billDetail, isRefund, isCanceled)
        } else {
            oldPayLayout!!.visibility = View.GONE
            newPayLayout!!.visibility = View.VISIBLE

            val isDiscount = billDetail.isDiscount
            // Worked cases: an empty detailList with no discount makes should80 true, so only
            // totalAndDetailView shows. A non-empty detailList with a discount shows
            // orderPriceLayout, the divider and totalAndDetailView. An empty detailList with a
            // discount and no refund shows only orderPriceLayout.
            val should80 = CollectionUtils2.isEmpty(billDetail.detailList)
                    && !isDiscount
            val showTotalAndDetail =
                CollectionUtils2.isNotEmpty(billDetail.detailList)
                    || isRefund || should80
            DisplayUtils.setVisible(isDiscount, orderPriceLayout)
            DisplayUtils.setVisible(
                isDiscount && showTotalAndDetail,
                discountDividerView
            )
            DisplayUtils.setVisible(showTotalAndDetail, totalAndDetailView)
            if (isDiscount) {
                // The discounted breakdown uses orderPrice with discountDetailList. The total
                // below uses totalPrice with detailList and receives isDiscount as its last flag.
                orderPriceLayout!!.updateTotal(
                    billDetail.orderPrice,
                    billDetail.discountDetailList,
                    isRefund,
                    true,
                    false
                )
            }
            // updateTotal runs even when totalAndDetailView was just hidden.
            totalAndDetailView!!.updateTotal(
                billDetail.totalPrice, billDetail.detailList,
                isRefund, false, isDiscount
            )
        }
        // The rows from here on are filled for both legacy and new bills.
        restaurant_view!!.bindContent(
            getString(R.string.restaurant_tips),
            billDetail.label
        )
        // The pattern gives year, month and day joined by dots, followed by hours and minutes.
        time_view!!.text = DateUtils2.formatTimestamp(
            billDetail.createTime,
            "yyyy.MM.dd HH:mm"
        )

        BillUtils.setTextIfNotEmpty(remark_layout, remark_view, billDetail.remark)
        // The container becomes visible only after every row above has been bound.
        container_view!!.visibility = View.VISIBLE
        CommonUtils.postActionOnView(go_order_page_view, ActionDispatcher(this, 24))
    }

}
