/*
 * Adapter whose rows each show one order item from the summary layout: name, optional detail line,
 * price and count. createBinding checks the layout's children and wraps them in an
 * ItemsSummaryItemAdapter. onBindViewHolder fixes the column widths, splits the dish name and
 * fills the texts. The owner must set context2, the widths and showPrice before rows bind, since
 * each bind reads them.
 */
package app.order.detail

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.bill.convert.splitDishName
import app.di.BindingAdapter
import app.di.BindingViewHolder
import app.tagged.ItemsSummaryItemAdapter
import app.ui5.ViewFinder

import com.lorrara.android.R
import com.lorrara.android.common.beans.Order
import com.lorrara.android.common.utils.StringUtils

import androidx.viewbinding.ViewBinding

class ProductItemAdapter(context: Context) : BindingAdapter(context) {
    /**
     * lateinit: a bind before this is set throws UninitializedPropertyAccessException.
     */
    lateinit var context2: Context
    var showPrice: Boolean = false
    /**
     * Pixel widths forced onto the count and price columns on every bind. The 0 defaults give
     * zero-width columns until the owner sets them.
     */
    var countWidth: Int = 0
    var priceWidth: Int = 0

    /**
     * Every position uses the same layout.
     */
    override fun getLayoutRes(position: Int): Int {
        return R.layout.details_order_list_item_summary
    }

    /**
     * Looks up children in the order count, dish_info, price, subtitle, title, and throws naming
     * the first one missing. dish_info is only checked, and the root must be a RelativeLayout for
     * the cast to succeed.
     */
    override fun createBinding(inflater: LayoutInflater, group: ViewGroup): ViewBinding {
        val view = inflater.inflate(R.layout.details_order_list_item_summary, group, false)
        var id = R.id.count_text
        val countView = ViewFinder.findChild(R.id.count_text, view) as TextView?
        if (countView != null) {
            id = R.id.dish_info
            if ((ViewFinder.findChild(R.id.dish_info, view) as LinearLayout?) != null) {
                id = R.id.price_text
                val priceView = ViewFinder.findChild(R.id.price_text, view) as TextView?
                if (priceView != null) {
                    id = R.id.subtitle_text
                    val detailView = ViewFinder.findChild(R.id.subtitle_text, view) as TextView?
                    if (detailView != null) {
                        id = R.id.title_text
                        val nameView = ViewFinder.findChild(R.id.title_text, view) as TextView?
                        if (nameView != null) {
                            return ItemsSummaryItemAdapter(view as RelativeLayout, countView, priceView, detailView, nameView)
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val bindingViewHolder = holder as BindingViewHolder
        val order = getItem(position) as Order.ProductInfo.Products.Items
        val binding = bindingViewHolder.binding as ItemsSummaryItemAdapter
        // Widths are reassigned through setLayoutParams so the views lay out again with the fixed
        // column widths.
        val priceLayoutParams = binding.priceView.layoutParams
        priceLayoutParams.width = this.priceWidth
        binding.priceView.layoutParams = priceLayoutParams
        val countLayoutParams = binding.countView.layoutParams
        countLayoutParams.width = this.countWidth
        binding.countView.layoutParams = countLayoutParams
        // splitDishName yields the title and an optional detail. An empty detail hides its line,
        // and VISIBLE is set back explicitly for recycled rows.
        val pair = splitDishName(order.meta.name)
        val str = pair.first
        val str2 = pair.second
        binding.nameView.text = str
        if (StringUtils.isEmptyString(str2)) {
            binding.detailView.visibility = View.GONE
        } else {
            binding.detailView.visibility = View.VISIBLE
            binding.detailView.text = str2
        }
        val showPrice = this.showPrice
        val count = order.count.toInt()
        val price = order.meta.price.toInt()
        // The row total is price times count: 350 and 3 give formatPrice(1050). With showPrice
        // false, it reads "**".
        binding.priceView.text = if (showPrice) {
            StringUtils.formatPrice(price * count)!!
        } else {
            "**"
        }
        // The count is formatted into the place_order_dish_count string through context2.
        binding.countView.text = context2.getString(R.string.place_order_dish_count, order.count.toInt())
    }
}
