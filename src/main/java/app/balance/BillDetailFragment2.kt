/*
 * Shows the detail page for one bill from a BillDetailModel passed in the arguments. onViewReady
 * looks up the views into nullable fields. onContentLoaded then turns the model into a
 * BillOrderDetailModel: legacy bills that lack a transOrder fetch it first, and other bills are
 * built from order or transOrderV3. The result goes to renderBill, which chooses the
 * corporate-order layout or the legacy layout by bill source. It fills price, dishes and
 * date-grouped progress entries, and reveals the content layout last. renderBill dereferences the
 * fields with !!, so onViewReady must have found them first.
 */
package app.balance

import android.text.TextPaint
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorrara.android.common.beans.BillDetailModel
import com.lorrara.android.common.beans.BillDishItem
import com.lorrara.android.common.beans.BillOrderDetailModel
import com.lorrara.android.common.beans.BillProgress
import com.lorrara.android.common.utils.DateUtils2
import com.lorrara.android.common.utils.StringUtils
import com.lorrara.android.common.views.FixHeightListView
import com.lorrara.android.common.views.FixHeightRecyclerView
import com.lorrara.android.common.views.LongContentLayout
import shared.RequestHelper as PopupComposablesKt
import app.balance.BillApiRequest as CashierActivityBase
import app.ui5.CollectionUtils2
import app.util3.DisplayUtils
import app.bill.convert.applyEdgeToEdgeListView
import app.bill.convert.toBillOrderDetailModel
import app.di.ApiHolder
import app.tasks.BoundAction
import app.cart.remark.MultiTypeBinder as BillItemHeaderAdapter
import app.di.BaseFragment
import app.balance2.ProgressDelegate
import me.drakeet.multitype.MultiTypeAdapter
import me.drakeet.multitype.Items
open class BillDetailFragment2 : BaseFragment() {
    var billNumberView: TextView? = null
    var contentLayout: LinearLayout? = null
    var corpHeaderView: View? = null
    var corpInfoView: LongContentLayout? = null
    var deletedHint: TextView? = null
    var dishListContainer: LinearLayout? = null
    var dishListView: FixHeightListView? = null
    var dishSection: View? = null
    var legacyDivider: View? = null
    var legacyHeaderView: View? = null
    var legacyInfoView: LongContentLayout? = null
    var priceView: TextView? = null
    var hiddenPriceView: TextView? = null
    var totalPriceView: TextView? = null

    /**
     * Each lookup is nullable, so a missing view just leaves its field null here; renderBill fails
     * only on the fields it dereferences for the layout it picks.
     */
    override fun onViewReady(view: View) {
        deletedHint = view.findViewById(2131362674) as TextView?
        priceView = view.findViewById(2131362693) as TextView?
        hiddenPriceView = view.findViewById(2131362694) as TextView?
        totalPriceView = view.findViewById(2131362765) as TextView?
        dishListContainer = view.findViewById(2131362763) as LinearLayout?
        dishSection = view.findViewById(2131362196)
        dishListView = view.findViewById(2131362195) as FixHeightListView?
        dishListView?.applyEdgeToEdgeListView()
        billNumberView = view.findViewById(2131362680) as TextView?
        statusView = view.findViewById(2131363015) as TextView?
        timeView = view.findViewById(2131363016) as TextView?
        legacyInfoView = view.findViewById(2131362533) as LongContentLayout?
        legacyHeaderView = view.findViewById(2131363082)
        legacyDivider = view.findViewById(2131363081)
        corpHeaderView = view.findViewById(2131362103)
        corpInfoView = view.findViewById(2131362106) as LongContentLayout?
        progressListView =
            view.findViewById(2131362772) as FixHeightRecyclerView?
        contentLayout = view.findViewById(2131362083) as LinearLayout?
    }

    override fun getLayoutRes(): Int =
        2131558478
    /**
     * Declared apart from the other view fields but filled in onViewReady like them.
     */
    var statusView: TextView? = null
    var timeView: TextView? = null
    var progressListView: FixHeightRecyclerView? = null

    final override fun onContentLoaded() {
        setTitleResId(2131952786)
        val billDetailModel = arguments!!.getSerializable("BillDetailModel") as BillDetailModel?
        if (billDetailModel == null) {
            // Without a model there is nothing to render, so the screen leaves through the
            // back-press path and returns.
            activity!!.onBackPressed()
            return
        }
        // Legacy bills render from transOrder when it is present. When it is absent, the order is
        // requested from /payment/transOrder, and this method returns without rendering; handling
        // the response is left to the BoundAction.
        if (billDetailModel.isLegacy) {
            val orderDetail = billDetailModel.transOrder
            if (orderDetail == null) {
                requestActivityCleanup()
                PopupComposablesKt.request(CashierActivityBase(), "/payment/transOrder", ApiHolder(billDetailModel, 26))
                    .doOnError(BaseBean(0))
                    .subscribe(BoundAction(this, billDetailModel, 12))
                return
            } else {
                // Converts the embedded legacy order and renders with the source model's price
                // flag.
                renderBill(orderDetail.toBillOrderDetailModel(), billDetailModel.isShowPrice)
                return
            }
        }
        if (billDetailModel.isLegacy) {
            throw RuntimeException("只有新支付才会调用")
        }
        // On the non-legacy path, source, label and price flag are copied first. The rest comes
        // from order if present, otherwise from transOrderV3. With neither, the bill renders with
        // only those three fields set.
        val bodModel = BillOrderDetailModel()
        bodModel.billSource = billDetailModel.billSource
        bodModel.label = billDetailModel.label
        bodModel.isShowPrice = billDetailModel.isShowPrice
        if (billDetailModel.order == null) {
            val transOrderV3 = billDetailModel.transOrderV3
            if (transOrderV3 != null) {
                bodModel.price = transOrderV3.totalChangedInCent
                bodModel.billNumber = transOrderV3.billNumber
                bodModel.isDeleted = transOrderV3.isDeleted
                bodModel.timestamp = transOrderV3.orderTime
            }
        } else {
            val totalPriceAmountList = billDetailModel.order.totalPriceAmountList
            // The price is the sum of every entry's amount: entries of 1200 and 350 give 1550, and
            // an empty list gives 0.
            var price = 0
            for (amount in totalPriceAmountList) {
                price += amount.amount
            }
            bodModel.price = price
            bodModel.billNumber = billDetailModel.order.billNumber
            bodModel.isDeleted = billDetailModel.order.isDeleted
            bodModel.progressList = billDetailModel.order.progressList
            val dishListNew = billDetailModel.order.dishList
            // Each new-style dish is converted into the BillDishItem shape that BillDishAdapter
            // reads. It is marked non-legacy and takes its price from totalPrice.amount.
            val dishListCopy = ArrayList<BillDishItem>(dishListNew.size)
            for (dishItemNew in dishListNew) {
                val billDishItem = BillDishItem()
                billDishItem.label = dishItemNew.name
                billDishItem.count = dishItemNew.count
                billDishItem.totalPrice = dishItemNew.totalPrice.amount
                billDishItem.isLegacyPay = false
                dishListCopy.add(billDishItem)
            }
            bodModel.dishList = dishListCopy
            // Order times are in seconds and are scaled to milliseconds, so 60 becomes 60000.
            // Corporate orders show targetTime rather than orderTime.
            bodModel.timestamp = if ("corpOrderUser" == billDetailModel.billSource) billDetailModel.order.targetTime * 1000L else billDetailModel.order.orderTime * 1000L
        }
        renderBill(bodModel, billDetailModel.isShowPrice)
    }

    /**
     * Two mutually exclusive view groups are toggled on whether billSource equals corpOrderUser,
     * and then the visible group is filled. In the corporate branch, price visibility follows
     * bodModel.isShowPrice, while the dish adapter follows the showPrice argument.
     */
    fun renderBill(bodModel: BillOrderDetailModel, showPrice: Boolean) {
        val corpOrder: Boolean = "corpOrderUser" == bodModel.billSource
        DisplayUtils.setVisible(corpOrder, progressListView, corpInfoView, corpHeaderView, dishSection)
        DisplayUtils.setVisible(!corpOrder, legacyHeaderView, legacyDivider, legacyInfoView)
        billNumberView!!.text = bodModel.billNumber
        if (corpOrder) {
            if (bodModel.isDeleted) {
                // A deleted corporate bill hides the dish section, list and container, and shows
                // only the deleted hint.
                DisplayUtils.setVisible(false, dishSection, dishListView, dishListContainer)
                deletedHint!!.visibility = View.VISIBLE
            } else {
                DisplayUtils.setVisible(true, dishSection, dishListView, dishListContainer)
                deletedHint!!.visibility = View.GONE
                if (bodModel.isShowPrice) {
                    hiddenPriceView!!.visibility = View.GONE
                    priceView!!.visibility = View.VISIBLE
                    totalPriceView!!.text = StringUtils.formatPrice(bodModel.price)
                } else {
                    hiddenPriceView!!.visibility = View.VISIBLE
                    priceView!!.visibility = View.GONE
                }
                val billDishAdapter = BillDishAdapter(activity)
                billDishAdapter.showPrice = showPrice
                // Both column widths are measured from fixed sample strings at 14 dp, so every row
                // reserves the same price and count width whatever its own digits.
                val textPaint = TextPaint()
                textPaint.textSize = DisplayUtils.dpToPx(14.0f).toFloat()
                billDishAdapter.priceColumnWidth = textPaint.measureText("99999.9").toInt()
                billDishAdapter.countColumnWidth = textPaint.measureText("999\u4efd").toInt()
                billDishAdapter.items = bodModel.dishList
                billDishAdapter.notifyDataSetChanged()
                dishListView!!.adapter = billDishAdapter
                val list = bodModel.progressList
                val legacy = bodModel.isLegacy
                // Progress rows are built only for a non-empty list; otherwise the progress
                // recycler gets no adapter.
                if (!CollectionUtils2.isEmpty(list)) {
                    val billItemList = Items()
                    val baseListAdapter = MultiTypeAdapter()
                    baseListAdapter.register(String::class.java, BillItemHeaderAdapter(12))
                    val progressDelegate = ProgressDelegate()
                    // The delegate is told whether times are already in milliseconds, which holds
                    // only for legacy bills and matches the conversion below.
                    progressDelegate.timeInMillis = legacy
                    baseListAdapter.register(BillProgress::class.java, progressDelegate)
                    var str: String? = null
                    for (billProgress in list) {
                        var time = billProgress.time
                        // Non-legacy progress times are in seconds
                        if (!legacy) {
                            time *= 1000
                        }
                        // Date and time are formatted from the same instant; an entry is dropped
                        // if either string or its process text is empty.
                        val strDate = DateUtils2.format(time, "E, MMM dd")
                        val strTime = DateUtils2.format(time, "HH:mm:ss")
                        val progress = billProgress.process
                        if (StringUtils.isEmptyString(strDate) || StringUtils.isEmptyString(strTime) || StringUtils.isEmptyString(progress)) {
                            continue
                        }
                        // A date header is added only when the date differs from the previous kept
                        // entry. So entries p1 and p2 on day A and p3 on day B yield A, p1, p2, B,
                        // p3. If the same date returns after a different one, it gets a second
                        // header.
                        if (strDate != str) {
                            billItemList.add(strDate)
                            str = strDate
                        }
                        billItemList.add(billProgress)
                    }
                    baseListAdapter.items = billItemList
                    progressListView!!.layoutManager = LinearLayoutManager(activity)
                    progressListView!!.adapter = baseListAdapter
                }
            }
            // The corporate layout shows a fixed status text, the order time as yyyy.MM.dd HH:mm,
            // and the label in the corporate info block.
            statusView!!.setText(2131952053)
            timeView!!.text = DateUtils2.format(bodModel.timestamp, "yyyy.MM.dd HH:mm")
            corpInfoView!!.setContent(getString(2131951846), bodModel.label)
        } else {
            // The legacy layout handles deletion the same way, minus the dish section. When the
            // bill is not deleted, the hidden-price view is always removed and the total always
            // set.
            if (bodModel.isDeleted) {
                dishListContainer!!.visibility = View.GONE
                deletedHint!!.visibility = View.VISIBLE
            } else {
                dishListContainer!!.visibility = View.VISIBLE
                deletedHint!!.visibility = View.GONE
                hiddenPriceView!!.visibility = View.GONE
                totalPriceView!!.text = StringUtils.formatPrice(bodModel.price)
            }
            statusView!!.setText(2131952840)
            timeView!!.text = DateUtils2.format(bodModel.timestamp, "yyyy.MM.dd HH:mm")
            legacyInfoView!!.setContent(getString(2131953038), bodModel.label)
        }
        // The content is revealed only after everything above has been filled, so a !! failure
        // earlier leaves it hidden.
        contentLayout!!.visibility = View.VISIBLE
    }
}
