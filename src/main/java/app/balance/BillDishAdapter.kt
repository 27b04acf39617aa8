/*
 * Adapts a list of BillDishItem rows to a ListView, binding each one into a dish item view with
 * shared price and count column widths and the price visibility flag.
 */
package app.balance

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.lorrara.android.common.beans.BillDishItem
import com.lorrara.android.common.utils.StringUtils
import com.lorrara.android.order.DarkOrderDishItemView
import app.di.ListAdapterBase

class BillDishAdapter(context: Context?) : ListAdapterBase<Any?>(context) {
    var priceColumnWidth = 0
    var countColumnWidth = 0
    var showPrice = false

    /** The legacy bill order page's form: the price and count columns measured as the bill detail page measures them. */
    constructor(context: Context?, showPrice: Boolean) : this(context) {
        this.showPrice = showPrice
        val textPaint = android.text.TextPaint()
        textPaint.textSize = app.util3.DisplayUtils.dpToPx(14.0f)
        priceColumnWidth = textPaint.measureText("99999.9").toInt()
        countColumnWidth = textPaint.measureText("999\u4efd").toInt()
    }

    /** [setItems] under the legacy bill order page's name. */
    fun setData(dishes: List<BillDishItem>?) = setItems(dishes)

    /**
     * A row is inflated only when view is null, and its holder is kept in the tag so recycled rows
     * skip the lookup. Each item must be a non-null BillDishItem, or the cast or !! throws.
     */
    override fun getView(i: Int, view: View?, viewGroup: ViewGroup?): View? {
        var view = view
        val dishItemHolder: DishItemHolder?
        val billDishItem = getItem(i) as BillDishItem?
        if (view == null) {
            view = inflater.inflate(2131558603, viewGroup, false)
            dishItemHolder = DishItemHolder()
            dishItemHolder.dishItemView = view as DarkOrderDishItemView?
            view.tag = dishItemHolder
        } else {
            dishItemHolder = view.tag as DishItemHolder?
        }
        // Title, subtitle, count and formatted price all come from the item; the widths keep
        // columns aligned across rows.
        dishItemHolder!!.dishItemView.bindData(this.showPrice, priceColumnWidth, countColumnWidth, billDishItem!!.generateTitle(), billDishItem.generateSubTitle(), billDishItem.count, StringUtils.formatPrice(billDishItem.totalPrice))
        return view
    }
}
