/*
 * Binds order dish rows in a MultiType list. Each OrderDishModel fills a DarkOrderDishItemView
 * with its title, subtitle, count and a price string. The three settable fields are read at bind
 * time, so changing them affects only rows bound afterwards.
 */
package order.darkdish

import android.view.LayoutInflater
import android.view.ViewGroup
import me.drakeet.multitype.ItemViewBinder as BaseRecyclerAdapter
import com.lorrara.android.R
import com.lorrara.android.common.beans.OrderDishModel
import com.lorrara.android.common.utils.StringUtils
import com.lorrara.android.order.DarkOrderDishItemView

class DarkOrderDishDelegate : BaseRecyclerAdapter<OrderDishModel, DarkOrderDishViewHolder>() {
    /**
     * When false, every row shows ** instead of a price.
     */
    var showPrice = false
    var itemIndex = 0
    var sectionIndex = 0

    override fun onBindViewHolder(holder: DarkOrderDishViewHolder, dish: OrderDishModel) {
        val view = holder.itemView as DarkOrderDishItemView
        val name = dish.title
        val description = dish.subtitle
        val count = dish.count
        val finalCount = dish.count
        val paymentAmount = dish.totalPrice

        // The price is masked when it must not be shown
        val priceString = when {
            // Otherwise the price is totalPrice times count; for example, 12 and 3 format 36.
            showPrice.not() -> "**"
            else -> StringUtils.formatPrice(paymentAmount * finalCount)
        }

        view.bindData(
            isDinner = showPrice,
            priceWidth = itemIndex,
            countWidth = sectionIndex,
            title = name,
            subTitle = description,
            count = count,
            price = priceString
        )
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): DarkOrderDishViewHolder {
        // attachToRoot is false because the RecyclerView adds the row itself. The layout root must
        // be a DarkOrderDishItemView for the cast in onBindViewHolder.
        return DarkOrderDishViewHolder(
            inflater.inflate(
                R.layout.item_dark_order_dish,
                parent,
                false
            )
        )
    }
}
