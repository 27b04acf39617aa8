/*
 * Fragment that lists the dishes of one Order passed as a serialized argument, with a summary bar
 * showing the item count and, when the order allows prices, the total. newOrderDetailInstance
 * stores the order, and createCustomView inflates the layout and builds the binding. bindViews
 * then takes the list and summary views from that binding. onViewCreated fills the bar and
 * attaches a ProductItemAdapter built from the order's products. bindViews reads the lateinit
 * binding, so it depends on createCustomView having run first.
 */
package app.order.detail

import android.os.Bundle
import android.text.TextPaint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.bill.convert.toOrderItems
import app.bindings.AuthRepository
import app.di.BaseLayoutFragment
import app.toolbar.ToolbarBinding
import app.ui5.ViewFinder
import app.util3.DisplayUtils

import com.lorrara.android.R
import com.lorrara.android.common.beans.Order
import com.lorrara.android.common.utils.StringUtils

class OrderDetailFragment : BaseLayoutFragment() {
    lateinit var totalPriceView: TextView
    lateinit var countView: TextView
    lateinit var dish_list: RecyclerView
    /**
     * Set only in createCustomView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: AuthRepository

    override fun bindViews(view: View) {
        val toolbarBinding = binding.second as ToolbarBinding
        dish_list = binding.first as RecyclerView
        countView = toolbarBinding.countView as TextView
        totalPriceView = toolbarBinding.totalPriceView as TextView
    }

    /**
     * Checks the required children one by one, updating id to the one being looked for, so the
     * exception names the first missing view. For example, a layout without summary_bar fails with
     * that resource's name. arrow_image is checked but not kept.
     */
    override fun createCustomView(inflater: LayoutInflater, container: ViewGroup?): View {
        val view = inflater.inflate(R.layout.details_order_list_item_split, container, false)
        var id = R.id.dish_list
        val recyclerView = ViewFinder.findChild(R.id.dish_list, view) as RecyclerView?
        if (recyclerView != null) {
            id = R.id.arrow_image
            if ((ViewFinder.findChild(R.id.arrow_image, view) as ImageView?) != null) {
                id = R.id.summary_bar
                val summaryView = ViewFinder.findChild<View>(R.id.summary_bar, view)
                if (summaryView != null) {
                    val toolbarBinding = ToolbarBinding.bind(summaryView)
                    val root = view as LinearLayout
                    binding = AuthRepository(24, root, recyclerView, toolbarBinding)
                    return root
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws if the "Order" argument is absent, because the cast is to non-null Order;
        // newOrderDetailInstance sets that argument.
        val order = arguments?.getSerializable("Order") as Order
        // Counts item entries, not their quantities: products with 3 and 1 items show "4",
        // whatever each item's count is.
        countView.text = order.productInfo.products.sumBy { it.items.size }.toString()
        totalPriceView.visibility = if (order.flags.isShowPrice) View.VISIBLE else View.GONE
        // The total is the sum of price times count over every item of every product, with toInt
        // applied to both. Items priced 500 x2 and 300 x1 give 1300. It is computed even when the
        // view is GONE.
        val moneyPrice = order.productInfo.products.fold(0) { acc, item2 ->
            acc + item2.items.fold(0) { acc2, item ->
                acc2 + item.meta.price.toInt() * item.count.toInt()
            }
        }
        totalPriceView.text = StringUtils.formatPrice(moneyPrice)
        dish_list.layoutManager = LinearLayoutManager(requireContext())
        val mActivity = requireActivity()
        val productInfo = order.productInfo
        val orderItems = productInfo.toOrderItems()
        val showPrice = order.flags.isShowPrice
        val productItemAdapter = ProductItemAdapter(mActivity)
        // context2 must be set before the adapter binds, because its rows format the count string
        // with it.
        productItemAdapter.context2 = mActivity
        productItemAdapter.showPrice = showPrice
        productItemAdapter.setItems(orderItems)
        // Columns are measured at 15dp here and assigned before the adapter is attached, so the
        // first bind already uses them.
        val measureText = TextPaint().apply { textSize = DisplayUtils.dpToPx(15.0f) }
        productItemAdapter.priceWidth = measureText.measureText("99999.9").toInt()
        productItemAdapter.countWidth = measureText.measureText("999份").toInt()
        dish_list.adapter = productItemAdapter
    }

    override fun getLayoutResId() = R.layout.details_order_list_item_split

    companion object {
        /** The dish list of one order, shown in the detail page's panel. */
        @JvmStatic
        fun newOrderDetailInstance(order: Order): OrderDetailFragment = OrderDetailFragment().apply {
            // This key must match the "Order" lookup in onViewCreated.
            arguments = Bundle().apply { putSerializable("Order", order) }
        }
    }
}
